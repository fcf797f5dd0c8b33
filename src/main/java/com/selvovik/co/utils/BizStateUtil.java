/*
 * Maps member state codes to a label and a color resource and applies both to a TextView. Both
 * switches share the codes 100, 10, 20, 21, 1 and 0; any other code gets an empty label and a
 * transparent color.
 */
package com.selvovik.co.utils;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.widget.TextView;

import com.selvovik.co.R;

/**
 * Business utils
 */

public final class BizStateUtil {

	private BizStateUtil() {

	}

	/**
	 * The color is resolved through resources because getMemberStateColor returns a resource id,
	 * not a color value.
	 */
	public static void applyMemberState(Context context, TextView tvState, int state) {
		tvState.setText(getMemberStateText(context, state));
		@ColorRes int stateColor = getMemberStateColor(state);
		tvState.setTextColor(context.getResources().getColor(stateColor));
	}

	public static String getMemberStateText(Context context, int stateCode) {
		String state = "";
		switch (stateCode) {
			case 100:
				state = context.getString(R.string.member_state_verified);
				break;
			case 10:
				state = context.getString(R.string.member_state_checked);
				break;
			case 20:
				state = context.getString(R.string.member_state_pause_temp_locking);
				break;
			case 21:
				state = context.getString(R.string.member_state_system_locking);
				break;
			case 1:
				state = context.getString(R.string.member_state_new);
				break;
			case 0:
				state = context.getString(R.string.member_state_cancel);
				break;
		}
		return state;
	}

	/**
	 * Despite the local name backgroundColor, applyMemberState uses this id as the text color.
	 */
	@ColorRes public static int getMemberStateColor(int stateCode) {
		int backgroundColor = android.R.color.transparent;
		switch (stateCode) {
			case 100:
				backgroundColor = R.color.colorGreen1;
				break;
			case 10:
				backgroundColor = R.color.colorWhite;
				break;
			case 20:
				backgroundColor = R.color.colorRed4;
				break;
			case 21:
				backgroundColor = R.color.colorRed1;
				break;
			case 1:
				backgroundColor = R.color.colorYellow1;
				break;
			case 0:
				backgroundColor = R.color.colorTextColor5;
				break;
		}
		return backgroundColor;
	}
}
