/*
 * Uploads queued UploadBeans one at a time. A background thread takes the head of tasks, posts it
 * to a main-thread handler, then waits on its own monitor until an upload result calls
 * notifyWorkThread. The handler finds the row's ProgressImageView by a tag equal to the bean's
 * position and starts uploadPicture. It also installs a listener that wakes the worker after
 * either result, and loads the local image into the view. A worker waiting on an empty list stays
 * asleep until notifyWorkThread is called, so adding to tasks alone starts nothing.
 */
package com.selvovik.co.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvovik.co.bean.UploadBean;
import com.selvovik.co.utils.Logger;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.ProgressImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 工作线程通过waitWorkThread()和notifyWorkThread()串行上传tasks中的图片
 */
public abstract class BaseRvUploadMultipleAdapter<T> extends BaseRvAdapter<T> {


    /**
     * Kept separately for the failure toast shown by the listener the handler installs.
     */
    private Context mContext;

    private RecyclerView recyclerView;

    private String TAG = "BaseRvUploadMultipleAdapter";

    public BaseRvUploadMultipleAdapter(Context context, List<T> listData, RecyclerView recyclerView) {
        super(context, listData);
        mContext = context;
        this.recyclerView = recyclerView;
        // Field initializers such as tasks, isLoop and handler run right after super, before this
        // body, so they are set when the thread first runs.
        workThread = new Thread() {
            public void run() {
                while (isLoop) {
                    // The worker holds its own monitor while it checks and takes a task;
                    // waitWorkThread re-enters the same monitor, and wait releases it so
                    // notifyWorkThread can get in.
                    synchronized (workThread) {
                    Logger.d(TAG, "-------" + tasks.size());
                    Logger.d(TAG, "-------" + tasks.toString());
                    if (!tasks.isEmpty()) {
                        UploadBean bean = tasks.remove(0);
                        Message msg = handler.obtainMessage();
                        msg.what = HANDLER_LOAD_IMAGE_SUCCESS;
                        msg.obj = bean;
                        handler.sendMessage(msg);
                        // The worker waits after handing a task off, so the next task is taken
                        // only after an upload result wakes it.
                        waitWorkThread();
                    } else {
                        waitWorkThread();
                    }
                    }
                }
            }
        };
        workThread.start();
    }

    public static final int HANDLER_LOAD_IMAGE_SUCCESS = 0;
    /**
     * The worker here only sends HANDLER_LOAD_IMAGE_SUCCESS; the give-up case only reloads the
     * local image and uploads nothing.
     */
    public static final int HANDLER_LOAD_IMAGE_GiVE_UP = -1;

    /**
     * A synchronized list, because the worker removes from it on its own thread while other code
     * may add to it.
     */
    public List<UploadBean> tasks = Collections.synchronizedList(new ArrayList<UploadBean>());
    private Thread workThread;
    /**
     * Read only at the top of each loop pass, so clearing it takes effect after the worker next
     * wakes.
     */
    private boolean isLoop = true;

    /**
     * Bound to the main looper, so the view lookup, uploadPicture and Glide all run on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_LOAD_IMAGE_SUCCESS:
                    UploadBean task = (UploadBean) msg.obj;
                    // The tag is looked up as the bean's position; rows not currently attached to
                    // the RecyclerView give null.
                    ProgressImageView view = recyclerView.findViewWithTag(task.getPosition());
                    uploadPicture(task.getPosition(), task, view);
                    // This replaces the adapter-wide listener every time. A success wakes the
                    // worker for the next task, and a failure shows a toast and also wakes the
                    // worker.
                    setOnUpyunUploadListener(new OnUpyunUploadListener() {
                        @Override
                        public void onUpyunUploadSuccess(int position) {
                            notifyWorkThread();
                        }

                        @Override
                        public void onUpyunUploadFailure(int statusCode, String message) {
                            ToastUtil.messageToast(mContext,message);
                            notifyWorkThread();
                        }
                    });
                    if (view != null) {
                        String path = task.getImageLocalPath();
                        Glide.with(getContext()).load(path).into(view);

                    }
                    break;
                case HANDLER_LOAD_IMAGE_GiVE_UP:
                    UploadBean bean = (UploadBean) msg.obj;
                    ProgressImageView cView = recyclerView.findViewWithTag(bean.getPosition());
                    if (cView != null) {
                        String path = bean.getImageLocalPath();
                        Glide.with(getContext()).load(path).into(cView);
                    }
                    break;
            }
        }
    };


    public void waitWorkThread() {
        synchronized (workThread) {
            try {
                // wait releases the monitor until notify; an interrupt is printed and the method
                // returns, so the loop simply runs another pass.
                workThread.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void notifyWorkThread() {
        synchronized (workThread) {
            // Blocks until the worker releases the monitor, which happens while it waits or
            // between loop passes, then wakes it.
            workThread.notify();
        }
    }

    public void stopWorkThread() {
        // The flag is cleared before waking so the woken worker sees it at the loop check and
        // exits.
        isLoop = false;
        notifyWorkThread();
    }

}
