/*
 * Builds back-office page URLs for a client or a contract, appends the current officer's id and
 * token as query parameters, and opens them in WebViewActivity. An empty id opens nothing.
 */
package com.selvovik.co.utils;

import android.content.Context;
import android.text.TextUtils;

import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.module.ac.WebViewActivity;

/**
 * Opens business detail pages in the web view.
 */
public final class BizJumpUtil {

	/**
	 * Back type passed to every web view launch from this class.
	 */
	private static final int DEFAULT_BACK_TYPE = 1;

	private BizJumpUtil() {

	}

	public static void openClientDetail(Context context, String clientNumber) {
		if (TextUtils.isEmpty(clientNumber)) {
			return;
		}
		StringBuilder builder = new StringBuilder("https://backoffice.example/microbank/wap_operator/index.php");
		builder.append("?act=redirect&op=getBackOfficeCreditClientPage&member_id=").append(clientNumber);
		launch(context, builder.toString() + appendOfficerAndToken());
	}

	public static void openContractDetail(Context context, String contractId) {
		if (TextUtils.isEmpty(contractId)) {
			return;
		}

		StringBuilder builder = new StringBuilder("https://backoffice.example/microbank/wap_operator/index.php");
		builder.append("?act=report&op=getReportContractDetail&contract_id=");
		builder.append(contractId).append(appendOfficerAndToken());
		launch(context, builder.toString());
	}

	/**
	 * Reads uid and token from the current user at call time, so each URL carries the session
	 * active when the page opens.
	 */
	private static String appendOfficerAndToken() {
		StringBuilder builder = new StringBuilder();
		builder.append("&officer_id=").append(GlobalModel.getInstance().getCurUser().getUid())
			.append("&token=").append(GlobalModel.getInstance().getCurUser().getToken());
		return builder.toString();
	}

	/**
	 * Empty strings fill the two middle arguments of WebViewActivity.launch.
	 */
	private static void launch(Context context, String url) {
		WebViewActivity.launch(context, url, "", "", DEFAULT_BACK_TYPE);
	}
}
