package com.selvovik.co.http.api;

import com.google.gson.reflect.TypeToken;
import com.selvovik.co.bean.task.LocationDetailBean;

import java.util.List;

class TaskAPI$42 extends TypeToken<List<LocationDetailBean>> {
   final TaskAPI this$0;

   TaskAPI$42(TaskAPI api) {
      this.this$0 = api;
   }
}
