/*
 * Shows attached files in a RecyclerView, each with a file image, a name and an optional cancel
 * button, and starts uploads and downloads for them. onBindViewHolder names the row and wires its
 * taps to the registered listener. For a file that exists only locally, it also marks the file as
 * uploading and passes it, with the image view, to the base adapter's uploadFile. isUploadings
 * reports whether any file still carries that mark. downloadFile saves an online file into a cache
 * folder and records the local path on success.
 */
package com.selvovik.co.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvovik.co.R;
import com.selvovik.co.adapter.base.BaseRvUploadMultipleAdapter;
import com.selvovik.co.bean.UploadFileBean;
import com.selvovik.co.common.Constants;
import com.selvovik.co.module.base.BaseActivity;
import com.selvovik.co.utils.DownUtil;
import com.selvovik.co.utils.ToastUtil;
import com.selvovik.co.widget.ProgressImageView;

import java.util.List;

/*
图片的上传删除功能
 */
public class UploadFileRvAdapter extends BaseRvUploadMultipleAdapter<UploadFileBean> {
    /**
     * Downloads are written under this folder inside the cache directory constant, named after the
     * last segment of the online path.
     */
    private static final String SAVE_DIR = Constants.CACHE_DIR + "credit_officer_file/";
    /**
     * Defaults to true, so cancel buttons show until setIsShowCancal(false) is called. The flag is
     * read at bind time, so rows already bound change only when they are rebound.
     */
    private boolean isShowCancel = true;
    private OnItemClickListener listener;
    private BaseActivity context;

    public UploadFileRvAdapter(BaseActivity context,
                               List<UploadFileBean> data,
                               RecyclerView recyclerView) {
        super(context, data, recyclerView);
        this.context = context;
    }

    //设置点击监听
    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setIsShowCancal(boolean isShowCancel) {
        this.isShowCancel = isShowCancel;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_upload_file, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        final UploadFileBean bean = getListData2().get(position);
        if (isShowCancel) {
            vh.btnCancal.setVisibility(View.VISIBLE);
        } else {
            vh.btnCancal.setVisibility(View.GONE);
        }
        // A stored name takes priority. Otherwise the name is the part after the last slash of the
        // online or local path; for example, a/b/c.jpg gives c.jpg.
        if (!TextUtils.isEmpty(bean.getFileName())) {
            vh.tvFileName.setText(bean.getFileName());
        } else {
            if (bean.isOnlineRes()) {
                vh.tvFileName.setText(getOnlineFileName(bean.getFileOnlinePath()));
            } else {
                vh.tvFileName.setText(getLocalFileName(bean.getFileLocalPath()));
            }
        }


        // Both lambdas capture the position at bind time and call the listener set through
        // setOnClickListener.
        vh.btnCancal.setOnClickListener(view -> listener.onItemCancelClick(position));
        vh.ivFile.setOnClickListener(view -> listener.onItemClick(position));
        // Only local files are uploaded. The flag is set before uploadFile so that isUploadings
        // counts the file from this point on.
        if (!bean.isOnlineRes()) {
            bean.setUploading(true);
            uploadFile(position, bean, vh.ivFile);
        }
    }

    /**
     * 是否有文件正在上传中
     */
    public boolean isUploadings() {
        boolean isUploading = false;
        // Stops at the first file still flagged, and an empty list returns false.
        for (UploadFileBean item : getListData2()) {
            if (item.isUploading()) {
                isUploading = true;
                break;
            }
        }
        return isUploading;
    }

    /**
     * 下载文件
     */
    public void downloadFile(int position) {
        final UploadFileBean bean = getListData2().get(position);
        DownUtil.startDownload(context,
                bean.getFileOnlinePath(),
                SAVE_DIR,
                SAVE_DIR + getLocalFileName(bean.getFileOnlinePath()),
                new DownUtil.downLoadListener() {
                    @Override
                    public void downloadStart() {
                        ToastUtil.messageToast(context, "Start download " + getLocalFileName(bean.getFileOnlinePath()));
                    }

                    @Override
                    public void downloadSuccess() {
                        // On success the bean keeps the saved path, built from the same last path
                        // segment used as the target file name.
                        bean.setFileLocalPath(SAVE_DIR + getOnlineFileName(bean.getFileOnlinePath()));
                        ToastUtil.messageToast(context, "Download Success");
                    }

                    @Override
                    public void downloadFailure(int errorCode, String msg) {
                        ToastUtil.messageToast(context, errorCode + " Error: " + msg);
                    }

                    @Override
                    public void downloadProgress(int progress) {
                    }
                });
    }

    /**
     * 从在线地址获取文件名
     */
    private String getOnlineFileName(String onlineFileAddress) {
        // With no slash, lastIndexOf gives -1, so the whole string is returned.
        return onlineFileAddress.substring(onlineFileAddress.lastIndexOf("/") + 1);
    }

    private String getLocalFileName(String localAddress) {
        return localAddress.substring(localAddress.lastIndexOf("/") + 1);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        ProgressImageView ivFile;
        @BindView(R.id.btn_cancal)
        ImageView btnCancal;
        @BindView(R.id.tv_file_name)
        TextView tvFileName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
        void onItemCancelClick(int position);
    }
}
