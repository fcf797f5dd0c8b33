package com.selvovik.co.http.api;

import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.Branch;

import java.util.List;

class TaskAPI$41 extends TypeToken<List<Branch>> {
   final TaskAPI this$0;

   TaskAPI$41(TaskAPI api) {
      this.this$0 = api;
   }
}
