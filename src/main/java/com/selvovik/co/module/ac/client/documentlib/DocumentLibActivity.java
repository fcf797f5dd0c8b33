/*
 * Serves as a menu screen that forwards one member's library to specialised library screens.
 * launch passes memberId and libId as extras, and initData2 reads them back. onClick branches on
 * the tapped view id to open the video, location or picture library or an album screen, or to
 * close. Both ids are handed on to every screen it opens.
 */
package com.selvovik.co.module.ac.client.documentlib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvovik.co.R;
import com.selvovik.co.module.ac.AlbumActivity;
import com.selvovik.co.module.base.BaseActivity;

public class DocumentLibActivity extends BaseActivity
{

  @BindView(R.id.btn_topbar_left)
  ImageButton mBtnLeft;

  @BindView(R.id.btn_topbar_right)
  ImageButton mBtnRight;

  @BindView(R.id.tv_topbar_title)
  TextView mTvTitle;
  private String TAG = "DocumentLibActivity";

  /**
   * Set from the intent in initData2; a missing extra replaces the empty default with null, which
   * is then passed on as is.
   */
  private String mMemberId = "";

  private String mLibId = "";

  public static void launch(Context context, String memberId, String libId)
  {
    Intent intent = new Intent(context, DocumentLibActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.putExtra("memberId", memberId);
    intent.putExtra("libId", libId);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_layout_lib_document;
  }

  @Override
  protected void initData2()
  {
    this.mTvTitle.setText(getString(R.string.document_lib));
    this.mMemberId = getIntent().getStringExtra("memberId");
    this.mLibId = getIntent().getStringExtra("libId");
  }

  @Override
  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
  }

  @OnClick({2131296556, 2131298902, 2131298906, 2131298901, 2131298903})
  public void onClick(View view)
  {
    switch (view.getId())
    {
        case R.id.btn_topbar_left:
            finish();
            return;

        case R.id.tv_lib_video:
            VideoLibActivity.launch(this, VideoLibActivity.VIDEO_LIB_ACTIVITY_LIB, mMemberId, mLibId);
            return;

        case R.id.tv_lib_location:
            LocationLibActivity.launch(this, mMemberId, mLibId);
            return;

        case R.id.tv_lib_pic:
            PictureLibActivity.launch(this, mMemberId, mLibId);
            return;

        // The album screen is started directly with its own extra keys, member_id and lib_id,
        // unlike the other branches, which use their launch helpers.
        case R.id.tv_lib_pic_offline:
            Intent intent = new Intent(this, AlbumActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("member_id", mMemberId);
            intent.putExtra("lib_id", mLibId);
            startActivity(intent);
            return;

        // Unknown ids are ignored.
        default:
            return;
    }
  }
}
