/*
 * Holds app-wide values that other code reads: storage paths for photos, videos, cache and crash
 * files, activity request and result codes, list and upload limits, type strings, and server
 * endpoint strings. The storage paths are computed once, when the class is initialized, from
 * Environment. The cache and crash paths fall back to the system root when external storage is not
 * mounted. Endpoint strings joined from API_MEMBER_HEAD are compile-time constants, so Java copies
 * them into each class that reads them. Several fields are not final and act as process-wide
 * settings that any code may change.
 */
package com.selvovik.co.common;

import android.os.Environment;

/**
 * Constants status of device, file path, api
 *
 */
public class Constants {
	// status of device
	public static final String PREFERENCE_NAME = "com.selvovik.co_file_live";

	// path of file
	public static final String PHOTO_SAVE_PATH = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/com.selvovik.co/CO_Pictures";

	/**
	 * Like PHOTO_SAVE_PATH above, this is built once at class initialization from the external
	 * storage root, with no check that storage is mounted. It ends without a trailing slash, so a
	 * file name needs a '/' before it. Example: a root of /storage/emulated/0 gives
	 * /storage/emulated/0/com.selvovik.co/CO_Video.
	 */
	public static final String VIDEO_SAVE_PATH = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/com.selvovik.co/CO_Video";
	/**
	 * Assigned in the static block below, not at declaration, because its value depends on the
	 * mounted check. It is not a compile-time constant, so reading it initializes Constants and
	 * runs that block; reading a final URL string never does. Being non-final, it can be
	 * reassigned later, while CACHE_IMAGE keeps the value built at initialization.
	 */
	public static String CACHE_DIR;
	/**
	 * Set by the same mounted check as CACHE_DIR, so right after initialization both share one
	 * base directory and both end with '/'.
	 */
	public static String CACHE_CRASH;

	// assigned in the static block once CACHE_DIR is known
	public static final String CACHE_IMAGE;

	/**
	 * The constant names are lowercase with underscores, so name() and toString() give strings
	 * such as "credit_officer" directly. ordinal() follows declaration order, so inserting or
	 * reordering constants changes both the ordinals and the order that values() returns.
	 */
	public enum userPosition {
		/**
		 * Five constants: credit_officer has ordinal 0 and risk_controller has ordinal 4.
		 */
		credit_officer, branch_manager, chief_credit_officer, credit_controller, risk_controller
	}

	/**
	 * Uses the same naming style as userPosition: residence_place.name() is "residence_place", and
	 * values() returns asset, business, residence_place in that order.
	 */
	public enum videoType {
		asset, business, residence_place
	}

	static {
		// The literal "mounted" matches Environment.MEDIA_MOUNTED. Calling equals on the literal
		// means a null state takes the else branch instead of throwing. A read-only state
		// ("mounted_ro") is not equal to it, so it also falls back.
		if ("mounted".equals(Environment.getExternalStorageState())) {
			// Example: with an external storage root of /storage/emulated/0, CACHE_DIR becomes
			// /storage/emulated/0/com.selvovik.co/Cache/, and CACHE_IMAGE then becomes
			// /storage/emulated/0/com.selvovik.co/Cache/image.
			CACHE_DIR = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/com.selvovik.co/Cache/";
			// Uses the same root as the cache directory in this branch; only the last segment
			// differs, Crash/ instead of Cache/.
			CACHE_CRASH = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/com.selvovik.co/Crash/";
		} else {
			// Fallback when external storage is not mounted. The base becomes the root of the
			// system partition from getRootDirectory, typically /system, which gives
			// /system/com.selvovik.co/Cache/.
			CACHE_DIR = Environment.getRootDirectory().getAbsolutePath()
					+ "/com.selvovik.co/Cache/";
			// Mirrors the CACHE_DIR fallback so the crash and cache paths share a base in both
			// branches. The photo and video paths have no such fallback and use the external root
			// either way.
			CACHE_CRASH = Environment.getRootDirectory().getAbsolutePath()
					+ "/com.selvovik.co/Crash/";
		}
		// CACHE_IMAGE is a blank final, so it must be assigned exactly once on every path.
		// Assigning it after the if/else covers both branches with one statement. CACHE_DIR ends
		// with "/", so the result is "<base>/com.selvovik.co/Cache/image" with no trailing
		// slash, and a file name appended to it needs its own "/".
		CACHE_IMAGE = CACHE_DIR + "image";
	}

	// responses
	public static final int mastTryTime = 5;

	// Activity close and refresh
	public static final int REQUEST_CODE_REFRESH = 1001;
	/**
	 * A positive value, so as a result code it cannot match Activity.RESULT_OK (-1) or
	 * RESULT_CANCELED (0). The same holds for every other positive result code in this class.
	 */
	public static final int FINISH_ACTIVITY = 200;

	// verify code
	public static  int  VERIFICATION_CODE = 6;
	/**
	 * Differs from ACTIVITY_REQUEST_CODE (10001), SELECT_ADDRESS_REQUEST_CODE (10003) and
	 * SHOW_BIG_IMAGE_REQUEST_CODE (10010), so an onActivityResult handler can branch on it without
	 * clashing with them.
	 */
	public static final int WEB_LOAD_RESIDENCT_REQUEST_REFRESH = 10100;
	/**
	 * Fits among the 10001 to 10010 codes without repeating any of them. Java does not reject two
	 * int constants with equal values, so a new code in this range has to be checked against the
	 * existing ones by hand.
	 */
	public static final int ASK_FOR_REFRESH = 10008;
	// select modes of picture
	public static  int  CHOOSE_PICTURE_MODE_TYPE_COMMON = 3;
	/**
	 * Every picture-mode field starts at 3, and none is final. Code can therefore change the mode
	 * for one screen type at run time without touching the others. Each read sees the current
	 * value, not a number copied in at compile time.
	 */
	public static  int  CHOOSE_PICTURE_MODE_TYPE_RESIDENCE = 3;
	public static  int  CHOOSE_PICTURE_MODE_TYPE_PERSONALfILE = 3;
	public static  int  CHOOSE_PICTURE_MODE_TYPE_DOCUMENT_LIB = 3;
	public static  int  CHOOSE_PICTURE_MODE_TYPE_CREDIT_REQUEST = 3;
	public static  int  CHOOSE_PICTURE_MODE_TYPE_ASSET = 3;
	public static  int  CHOOSE_PICTURE_MODE_TYPE_INCOME_SALARY = 3;
	public static  int  CHOOSE_PICTURE_MODE_TYPE_INCOME_BUSINESS = 3;
	public static  int  CHOOSE_PICTURE_MODE_TYPE_ATTACHMENT = 3;
	/**
	 * The last of ten picture-mode fields. A new picture context needs its own field here, because
	 * sharing an existing field would make a run-time change apply to both contexts.
	 */
	public static  int  CHOOSE_PICTURE_MODE_TYPE_TRACELOG = 3;

	// Main tap navigational control code
	/**
	 * Activity jump
	 */

	public static boolean  IS_debug = false;
	/**
	 * Pairs with ACTIVITY_RESULT_CODE below, one higher. The select-address pair 10003 and 10004
	 * follows the same pattern. startActivityForResult needs a non-negative request code, and
	 * every request code here is positive.
	 */
	public static final int ACTIVITY_REQUEST_CODE = 10001;
	public static final int ACTIVITY_RESULT_CODE = 10002;

	/**
	 * Lies outside the block of request codes from 10001 to 10100, so its value matches none of
	 * the request codes defined here.
	 */
	public static final int DELETE_IMAGE_RESULT_CODE = 13000;

	/**
	 * No other field in this class uses 4096, so a handler that receives several of these codes
	 * can tell this one apart by value.
	 */
	public static final int RELOAD_HEAD = 4096;
	// Select the ADDRESS
	public static final int SELECT_ADDRESS_REQUEST_CODE = 10003;
	/**
	 * One above SELECT_ADDRESS_REQUEST_CODE, following the same +1 step as the general request and
	 * result pair; RESELECT_ADDRESS continues the sequence at 10005.
	 */
	public static final int SELECT_ADDRESS_RESULT_CODE = 10004;
	// reselect address
	public static final int RESELECT_ADDRESS = 10005;

	/**
	 * Lies below the 10000 range that most request codes here use, next to the 1001 refresh code
	 * and the 200 finish code.
	 */
	public static final int START_LOCATION_MAP_AC_REQUEST_CODE = 3000;
	public static final int START_LOCATION_MAP_AC_RESULT_CODE = 3000;

	/**
	 * The largest code in the class. No other field here holds 60000.
	 */
	public static final int SELECT_PICTURE_LIB_RESULT_CODE = 60000;
	public static final int SHOW_BIG_IMAGE_REQUEST_CODE = 10010;

	/**
	 * Constants parameter.
	 */

	public static final int LANGUAGE_ENGLISH = 101;
	/**
	 * Khmer is 102, one above English at 101, and Simplified Chinese is 103. These are plain ints,
	 * not locale tags, so code must compare them with these fields rather than with language
	 * strings.
	 */
	public static final int LANGUAGE_KHMER = 102;
	public static final int LANGUAGE_SIMPLE_CHINESE = 103;

	/**
	 * A compile-time constant, so classes that read it get a copy, and a new value only reaches
	 * them once they are recompiled. With 20 items per page and pages counted from 1, item 41
	 * lands on page 3, since (41 - 1) / 20 = 2.
	 */
	public static final int PAGE_SIZE = 20;
	/**
	 * Final and inlined, unlike PHOTO_MAX_UPLOAD_NUM further down, which starts at 20 but can
	 * change at run time.
	 */
	public static final int MULTIPLE_IMG_NUM = 10;

	/**
	 * asset select list
	 */

	public static final int ASSET_TYPE_IDENTITY_CARD = 1;
	/**
	 * The asset type ids 1, 5 and 11 are not consecutive, so code has to match them by value and
	 * cannot treat them as a contiguous range.
	 */
	public static final int ASSET_TYPE_CAR = 5;
	public static final int ASSET_TYPE_MOTORBIKE = 11;

	public static final int BACK_TO_ASSET_DETAIL = 20000;

	/**
	 * Lowercase snake_case strings; String.equals is case-sensitive, so "Business_Location" would
	 * not match this value.
	 */
	public static final String ASSET_ADDRESS_REF_TYPE_BUSINESS_LOCATION = "business_location";
	public static final String ASSET_ADDRESS_REF_TYPE_FOUR_LEVEL_ADDRESS = "four_level_address";

	// single Loop
	// type
	public static final String VEHICLE = "vehicle";
	/**
	 * The strings from VEHICLE through WRITE_OFF_OLD are all distinct, so a switch on a String or
	 * an equals chain over them selects exactly one case. WRITE_OFF is a prefix of WRITE_OFF_OLD,
	 * so a startsWith test for "write_off" would match both.
	 */
	public static final String PMS = "pms";
	public static final String OVERDUE = "overdue";
	public static final String FALLING_DUE = "falling_due";
	public static final String WRITE_OFF = "write_off";
	public static final String WRITE_OFF_OLD = "write_off_old";
	/**
	 * Not final, so both bounds can be replaced at run time. No code here ties the pair together:
	 * anyone changing one should keep the minimum, 10 at start, below the maximum, 30 at start.
	 */
	public static int RECORD_CONFIG_MIN_DURATION = 10;
	public static int RECORD_CONFIG_MAX_DURATION = 30;
	/**
	 * A process-wide mutable flag. It starts false each time the class is loaded, so a value set
	 * in one process does not carry over into the next.
	 */
	public static boolean IS_VALID_TOKEN = false;

	/**
	 * Not final, unlike MULTIPLE_IMG_NUM. Code can raise or lower this limit at run time, and
	 * every later read sees the change.
	 */
	public static int PHOTO_MAX_UPLOAD_NUM = 20;

	/**
	 * Each size string begins with '!' followed by a size token. None is final, so replacing one
	 * changes what every later reader gets.
	 */
	public static String PHOTO_SIZE_F120 = "!f120x120";
	public static String PHOTO_SIZE_60 = "!60";
	public static String PHOTO_SIZE_90 = "!90";
	/**
	 * w300 carries a letter before its number, as f120x120 does above; the other size strings have
	 * only a number after the '!'.
	 */
	public static String PHOTO_SIZE_w300 = "!w300";
	public static String PHOTO_SIZE_120 = "!120";
	public static String PHOTO_SIZE_240 = "!240";

	// interface
	public static final String API_OPERATOR_HEAD_WEBVIEW = "https://api.lender.example/microbank/wap_operator/index.php?";
	/**
	 * Ends with '/', so each endpoint below adds a relative path with no leading slash.
	 * API_OPERATOR_HEAD_WEBVIEW above ends with '?' instead, for act and op parameters. Because
	 * this field is a final String set from a literal, every API_MEMBER_HEAD + "..." expression
	 * below is also a compile-time constant. Changing the base therefore means recompiling the
	 * classes that read those URLs.
	 */
	public static final String API_MEMBER_HEAD = "https://api.lender.example/microbank/api/v3/";

	// WEB
	public static final String API_WEB_MAIN_HOME = "https://api.lender.example/microbank/wap_operator/index.php?act=home&op=index";
	/**
	 * These web page addresses are full literals, not built from API_OPERATOR_HEAD_WEBVIEW,
	 * although they share its prefix. They already carry act and op parameters, so any extra
	 * parameter must be added after '&', not '?'.
	 */
	public static final String API_WEB_MAIN_TASK = "https://api.lender.example/microbank/wap_operator/index.php?act=request&op=index";
	public static final String API_WEB_MAIN_CLIENT = "https://api.lender.example/microbank/wap_operator/index.php?act=client&op=index";
	public static final String API_WEB_CHECK_OVERDUE = "https://api.lender.example/microbank/wap_operator/index.php?act=request&op=checkOverdue";
	public static final String API_WEB_CHECK_APPLICATION = "https://api.lender.example/microbank/wap_operator/index.php?act=request&op=checkApplication";
	public static final String API_WEB_SEARCH = "https://api.lender.example/microbank/wap_operator/index.php?act=home&op=search";

	// count down, ms
	public static long COUNT_DOWN = 120000;

	// UPDATE
	public static final String URL_VERSION_UPDATE = API_MEMBER_HEAD + "app.version.php?app_name=credit_officer";

	/**
	 * URL_VERSION_UPDATE above already carries an app_name parameter, so it takes further
	 * parameters after '&'. This log endpoint ends in .php with no '?', so a query string added to
	 * it needs its own '?'.
	 */
	public static final String UPLOAD_ERROR_LOG = API_MEMBER_HEAD + "co/add.co.app.log.php";

	/**
	 * Ends with '?', the form most endpoints here use. A caller appends key=value pairs joined by
	 * '&' directly, for example base + "a=1&b=2" gives ...test.network.php?a=1&b=2.
	 */
	public static final String URL_TEST_NET = API_MEMBER_HEAD + "test.network.php?";

	/**
	 * Points to the same web script as the home pages above, with op switched to verify. The host
	 * and path must stay in step with API_OPERATOR_HEAD_WEBVIEW if that prefix changes.
	 */
	public static final String API_CLIENT_VERFICATION = "https://api.lender.example/microbank/wap_operator/index.php?act=home&op=verify";
	public static final String API_CLIENT_INFOMATION = "https://api.lender.example/microbank/wap_operator/index.php?act=home&op=information";
	public static final String API_CLIENT_REPORT = "https://api.lender.example/microbank/wap_operator/index.php?act=home&op=clientReport";
	public static final String API_CLIENT_ADD_CREDIT_REQUEST = "https://api.lender.example/microbank/wap_operator/index.php?act=home&op=addCreditRequest";
	public static final String API_CLIENT_ASSETS_EVALUATE = "https://api.lender.example/microbank/wap_operator/index.php?act=home&op=assetsEvaluate";
	/**
	 * Uses act=report rather than act=home; the report, redirect and home groups differ only in
	 * these two query values.
	 */
	public static final String API_CLIENT_LOAN_INSTALLMENTSCHEMA = "https://api.lender.example/microbank/wap_operator/index.php?act=report&op=loanInstallmentSchema";
	public static final String API_CLIENT_CLIENT_INFO = "https://api.lender.example/microbank/wap_operator/index.php?act=redirect&op=getBackOfficeCreditClientPage";
	public static final String API_CLIENT_CONTRACT_INFO = "https://api.lender.example/microbank/wap_operator/index.php?act=report&op=getReportContractDetail";
	/**
	 * The last of the full web literals. Everything after it is built from API_MEMBER_HEAD
	 * instead.
	 */
	public static final String URL_ASSETS_OTHER_SAME = "https://api.lender.example/microbank/wap_operator/index.php?act=report&op=showSameAssetSnList";

	// CO
	// INI
	public static final String URL_INIT = API_MEMBER_HEAD
			+ "system.config.init.php?";
	/**
	 * Example: appending "officer.transfer.to.teller.submit.php?" to API_MEMBER_HEAD gives the
	 * base path followed directly by the script name and '?'. No separator is added, because the
	 * base already ends with '/'.
	 */
	public static final String URL_TRANSFER_TO_TELLER = API_MEMBER_HEAD
			+ "officer.transfer.to.teller.submit.php?";
	// LOGIN AND LOGOUT
	public static final String URL_USER_LOGIN = API_MEMBER_HEAD
			+ "officer.login.php?";
	public static final String URL_USER_LOGOUT = API_MEMBER_HEAD
			+ "officer.logout.php?";
	public static final String URL_GET_TELLER_LIST = API_MEMBER_HEAD
			+ "officer.get.transfer.to.teller.list.php?";
	/**
	 * The "co/" segment places this script in a subdirectory under the base.
	 * URL_RESET_LOGIN_PASSWORD below sits at the top level, so the two password endpoints live in
	 * different directories.
	 */
	public static final String URL_CHANGE_PASSWORD = API_MEMBER_HEAD
			+ "co/change.login.password.by.account.php?";
	public static final String URL_RESET_LOGIN_PASSWORD = API_MEMBER_HEAD
			+ "officer.edit.login.password.php?";
	public static final String URL_SET_GESTURE_PASSWORD = API_MEMBER_HEAD
			+ "officer.set.gesture.password.php?";

	public static final String URL_FORGOT_GESTURE_PASSWORD = API_MEMBER_HEAD
			+ "officer.forgot.gesture.password.php?";
	public static final String URL_SET_TRADING_PASSWORD = API_MEMBER_HEAD
			+ "officer.set.trading.password.php?";
	public static final String URL_VERIFY_LOGIN_PASSWORD = API_MEMBER_HEAD
			+ "officer.verify.login.password.php?";
	// USER INFO
	public static final String URL_BASE_INFO = API_MEMBER_HEAD
			+ "officer.base.info.php?";
	public static final String URL_ALL_ASSETS_LIST = API_MEMBER_HEAD
			+ "officer.get.member.assets.list.php?";

	// clint home tap
	public static final String URL_GET_CLIENT_HOME_LIST = API_MEMBER_HEAD
			+ "officer.followed.member.php?";
	public static final String URL_GET_INTEREST_FEE_TYPE = API_MEMBER_HEAD
			+ "co/credit.request.ifc.list.php?";
	/**
	 * Lies under "credit_request/" while its neighbours use "co/". The directory segment is part
	 * of the constant, so moving a script on the server means editing only this string.
	 */
	public static final String URL_GET_INTEREST_FEE_TYPE_CUSTOM_CODE = API_MEMBER_HEAD
			+ "credit_request/credit.request.ifc.custom.code.list.php?";
	public static final String URL_ADD_INTEREST_FEE = API_MEMBER_HEAD
			+ "co/credit.request.add.ifc.php?";
	public static final String URL_EDIT_INTEREST_FEE = API_MEMBER_HEAD
			+ "co/credit.request.edit.ifc.php?";
	public static final String URL_DELETE_INTEREST_FEE = API_MEMBER_HEAD
			+ "co/credit.request.delete.ifc.php?";
	public static final String URL_UPDATE_MEMBER_ASSETS_STATE = API_MEMBER_HEAD
			+ "officer.update.member.asset.state.php?";
	public static final String URL_DELETE_MEMBER_ASSETS_FILE = API_MEMBER_HEAD
			+ "officer.delete.member.asset.php?";
	public static final String URL_MEMBER_ASSETS_DETAIL = API_MEMBER_HEAD
			+ "officer.get.member.asset.detail.info.php?";
	public static final String URL_GET_MEMBER_ASSET_LIST_PAGE = API_MEMBER_HEAD
			+ "officer.get.member.asset.list.page.php?";
	public static final String URL_ASSETS_LIST_PAGE = API_MEMBER_HEAD
			+ "member_co/get.member.assets.page.list.php?";
	public static final String URL_GET_BASE_INFO_LIST = API_MEMBER_HEAD
			+ "member_co/get.member.address.all.base.info.list.php?";

	/**
	 * Lives under "co/" like most survey and asset endpoints that follow.
	 */
	public static final String URL_COPY_MEMBER_ASSETS = API_MEMBER_HEAD
			+ "co/member.asset.copy.php?";

	// COLLECTION RECORD
	public static final String URL_GET_ASSET_SURVEY_LIST = API_MEMBER_HEAD
			+ "co/member.asset.social.survey.list.php?";
	public static final String URL_GET_MEMBER_SOCIAL_SURVEY_LIST = API_MEMBER_HEAD
			+ "co/get.member.social.survey.list.php?";
	public static final String URL_GET_FAMILY_SURVEY = API_MEMBER_HEAD
			+ "co/get.member.family.summary.data.php?";
	public static final String URL_GET_MEMBER_EVALUATE_LIST = API_MEMBER_HEAD
			+ "officer.get.member.assets.evaluate.php?";
	public static final String URL_GET_MEMBER_EVALUATE_HISTORY_LIST = API_MEMBER_HEAD
			+ "officer.get.member.asset.evaluate.history.php?";
	public static final String URL_GET_CLIENT_ASSETS_RENTAL = API_MEMBER_HEAD
			+ "officer.get.last.member.asset.rental.research.php?";
	public static final String URL_DELETE_CLIENT_ASSETS_RENTAL = API_MEMBER_HEAD
			+ "officer.delete.member.asset.rental.research.php?";

	// CLINT CLAIN
	public static final String URL_GET_MEMBER_INCOME_BUSINESS_LIST = API_MEMBER_HEAD
			+ "officer.get.member.industry.list.php?";
	public static final String URL_GET_MEMBER_IMCOME_BUSSINESS_INFO = API_MEMBER_HEAD
			+ "officer.get.last.member.income.business.research.php?";
	public static final String URL_SUB_MEMBER_IMCOME_BUSSINESS_INFO = API_MEMBER_HEAD
			+ "co/submit.member.income.business.v2.php?";
	public static final String URL_GET_MOU_LOCATION_ADDRESS_EDIT_DATA = API_MEMBER_HEAD
			+ "member_co/get.mou.location.address.edit.data.php?";
	public static final String URL_DELETE_MEMBER_INCOME_BUSINESS = API_MEMBER_HEAD
			+ "co/member.income.business.delete.php?";
	public static final String URL_GET_MOU_LIST = API_MEMBER_HEAD
			+ "member_co/get.mou.list.php?";
	public static final String URL_GET_MOU_LIST_TOTAL = API_MEMBER_HEAD
			+ "member_co/get.mou.list.total.php?";
	public static final String URL_EDIT_MEMBER_INCOME_BUSINESS_ADDRESS = API_MEMBER_HEAD
			+ "co/edit.member.business.address.php?";
	public static final String URL_EDIT_MEMBER_INCOME_BUSINESS_INFO = API_MEMBER_HEAD
			+ "co/get.member.income.business.research.detail.php?";
	// income salary
	public static final String URL_GET_INCOME_SALARY_LIST = API_MEMBER_HEAD
			+ "officer.get.last.member.income.salary.php?";
	public static final String URL_SUB_MEMBER_INCOME_SALARY = API_MEMBER_HEAD
			+ "co/submit.member.income.salary.v2.php?";
	/**
	 * Holds the same text as URL_GET_INCOME_SALARY_LIST two fields above. Both are compile-time
	 * constants, so the JVM interns them and == between them is true. Editing one string does not
	 * change the other.
	 */
	public static final String URL_GET_MEMBER_INCOME_SALARY_LIST = API_MEMBER_HEAD
			+ "officer.get.last.member.income.salary.php?";
	public static final String URL_DELETE_INCOME_SALARY = API_MEMBER_HEAD
			+ "officer.delete.member.income.salary.php?";
	public static final String URL_EDIT_MEMBER_INCOME_SALARY = API_MEMBER_HEAD
			+ "co/edit.member.income.salary.v2.php?";
	public static final String URL_EDIT_MEMBER_INCOME_SALARY_ADDRESS = API_MEMBER_HEAD
			+ "co/edit.member.income.salary.address.php?";
	//  attachment
	public static final String URL_GET_EXTEND_ATTACHMENT_LIST = API_MEMBER_HEAD
			+ "officer.get.member.attachment.list.php?";
	public static final String URL_EDIT_EXTEND_ATTACHMENT_LIST = API_MEMBER_HEAD
			+ "co/edit.member.attachment.research.v2.php?";
	public static final String URL_SUB_EXTEND_ATTACHMENT_LIST = API_MEMBER_HEAD
			+ "co/submit.member.attachment.research.v2.php?";
	public static final String URL_DELETE_EXTEND_ATTACHMENT = API_MEMBER_HEAD
			+ "officer.delete.member.attachment.php?";

	// CLINT  PERSONAL FILE
	public static final String URL_GET_MEMBER_BASE_INFO = API_MEMBER_HEAD
			+ "officer.get.member.detail.info.php?";
	public static final String URL_PERSONAL_FILE_ADD = API_MEMBER_HEAD
			+ "co/submit.member.profile.cert.v2.php?";
	public static final String URL_PERSONAL_FILE_LIST = API_MEMBER_HEAD
			+ "co/get.member.personal.cert.result.php?";
	public static final String URL_PERSONAL_FILE_HISTORY = API_MEMBER_HEAD
			+ "co/get.member.cert.history.php?";
	public static final String URL_MEMBER_CRWDIT_LIST = API_MEMBER_HEAD
			+ "officer.get.member.cert.result.php?";
	// Clint guarantee
	public static final String URL_GET_RELATIVE_LIST = API_MEMBER_HEAD
			+ "officer.get.member.relative.list.php?";
	public static final String URL_GET_GUARANTEE_LIST = API_MEMBER_HEAD
			+ "co/member.relative.get.list.v3.php?";
	public static final String URL_DELETE_GUARANTEE = API_MEMBER_HEAD
			+ "co/member.relative.delete.php?";
	public static final String URL_ADD_GUARANTEE = API_MEMBER_HEAD
			+ "co/member.credit.request.add.relative.v2.php?";
	public static final String URL_RELATIVE_ADD_GUARANTEE_V2 = API_MEMBER_HEAD
			+ "co/member.relative.add.v3.php?";
	public static final String URL_EDIT_GUARANTEE_V2 = API_MEMBER_HEAD
			+ "co/member.relative.edit.info.php?";
	public static final String URL_EDIT_GUARANTEE = API_MEMBER_HEAD
			+ "co/member.credit.request.edit.relative.v2.php?";
	public static final String URL_UPDATE_GUARANTEE_RELATIVE_LIST = API_MEMBER_HEAD
			+ "co/member.credit.request.add.relative.v3.php?";
	public static final String URL_REMOVE_GUARANTEE_RELATIVE = API_MEMBER_HEAD
			+ "co/member.credit.request.remove.relative.v3.php?";
	/**
	 * Holds the same path as URL_RELATIVE_ADD_GUARANTEE_V2 above, so both names reach one endpoint
	 * until one of them is edited.
	 */
	public static final String URL_RELATIVR_ADD_GUARANTEE = API_MEMBER_HEAD
			+ "co/member.relative.add.v3.php?";
	public static final String URL_GUARANTEE_FILE = API_MEMBER_HEAD
			+ "co/get.member.relative.profile.cert.type.php?";
	/**
	 * Ends in .php with no '?', unlike its neighbours. A caller adding a query string must add the
	 * '?' itself, or else pass the parameters in a request body.
	 */
	public static final String URL_GUARANTEE_CERT_FILE = API_MEMBER_HEAD
			+ "co/member.relative.get.profile.result.by.type.php";
	public static final String URL_GUARANTEE_FILE_DETAIL = API_MEMBER_HEAD
			+ "co/member.relative.detail.info.php?";
	public static final String URL_SUB_GUARANTEE_FILE = API_MEMBER_HEAD
			+ "co/member.relative.profile.cert.submit.php?";
	public static final String URL_GUARANTEE_COLLECT_FINGERPRINT_LIST = API_MEMBER_HEAD
			+ "co/get.member.relative.collect.fingerprint.by.co.php?";
	public static final String URL_GUARANTEE_SUBMIT_COLLECT_FINGERPRINT = API_MEMBER_HEAD
			+ "co/submit.member.relative.collect.fingerprint.by.co.php?";

	// CLINT MY assets
	public static final String URL_ASSETS_ADD = API_MEMBER_HEAD
			+ "co/submit.member.asset.cert.v2.php?";
	public static final String URL_COLLECT_FINGERPRINT_LIST = API_MEMBER_HEAD
			+ "co/get.member.collect.fingerprint.by.co.php?";
	public static final String URL_SUB_ASSETS_RESEARCH = API_MEMBER_HEAD
			+ "co/member.asset.add.survey.info.php?";
	public static final String URL_SUB_CLIENT_ASSETS_RENTAL = API_MEMBER_HEAD
			+ "co/submit.asset.rental.research.v2.php?";
	public static final String URL_EDIT_CLIENT_ASSETS_RENTAL = API_MEMBER_HEAD
			+ "co/edit.asset.rental.research.v2.php?";
	public static final String URL_EDIT_MEMBER_RESIDENCE_IMAGE = API_MEMBER_HEAD
			+ "co/edit.member.residence.place.image.php?";
	public static final String URL_SUB_ASSETS_EVALUATE = API_MEMBER_HEAD
			+ "officer.submit.member.assets.evaluate.php?";
	public static final String URL_ADD_ASSET_SURVEY_IMAGE = API_MEMBER_HEAD
			+ "co/add.credit.request.asset.research.image.php?";
	public static final String URL_DELETE_ASSET_SURVEY_IMAGE = API_MEMBER_HEAD
			+ "co/delete.credit.request.asset.research.image.php?";
	public static final String URL_GET_ASSET_SURVEY_DETAIL = API_MEMBER_HEAD
			+ "co/get.credit.request.asset.research.data.php?";
	public static final String URL_DELETE_ASSET_SURVEY = API_MEMBER_HEAD
			+ "co/member.asset.social.survey.delete.php?";
	public static final String URL_UPDATE_ASSET_SURVEY = API_MEMBER_HEAD
			+ "co/member.asset.social.survey.add.php?";

	public static final String URL_GET_ASSET_ADDRESS_EXTEND_LIST = API_MEMBER_HEAD
			+ "co/co.get.asset.address.extend.list.php?";
	public static final String URL_GET_ASSET_BUSINESS_ADDRESS_LIST = API_MEMBER_HEAD
			+ "co/co.get.asset.address.detail.by.business.php?";
	public static final String URL_ADD_CLIENT_REQUEST_ASSETS = API_MEMBER_HEAD
			+ "co/member.credit.request.add.asset.php?";

	public static final String URL_CLIENT_REQUEST_ADD_ASSETS_AND_IMAGE = API_MEMBER_HEAD
			+ "co/member.credit.request.add.asset.or.image.php?";
	public static final String URL_DELETE_FAMILY_MEMBERS_WORK_EXPERIENCE = API_MEMBER_HEAD
			+ "co/delete.family.member.work.php?";
	public static final String URL_DELETE_FAMILY_MEMBERS_EDUCATION = API_MEMBER_HEAD
			+ "co/delete.family.member.education.php?";
	public static final String URL_DELETE_FAMILY_MEMBERS_IMAGE = API_MEMBER_HEAD
			+ "co/delete.family.member.image.php?";
	public static final String URL_DELETE_FAMILY_MEMBERS = API_MEMBER_HEAD
			+ "co/delete.member.family.member.php?";

	// Clint transfer
	public static final String URL_DELETE_FAMILY_TRANSPORT = API_MEMBER_HEAD
			+ "co/delete.member.family.transport.php?";
	public static final String URL_DELETE_FAMILY_INDOOR_IMAGE = API_MEMBER_HEAD
			+ "co/delete.member.family.image.php?";
	public static final String URL_DELETE_MOU_FEE = API_MEMBER_HEAD
			+ "member_co/delete.mou.fee.php?";
	public static final String URL_DELETE_MOU_MEMBER = API_MEMBER_HEAD
			+ "member_co/delete.mou.member.php?";
	public static final String URL_DELETE_MOU_ATTACHMENT = API_MEMBER_HEAD
			+ "member_co/delete.mou.attachment.php?";
	public static final String URL_EDIT_FAMILY_MEMBERS_WORK_EXPERIENCE = API_MEMBER_HEAD
			+ "co/edit.family.member.work.php?";
	public static final String URL_EDIT_FAMILY_MEMBERS_EDUCATION = API_MEMBER_HEAD
			+ "co/edit.family.member.education.php?";
	public static final String URL_ADD_FAMILY_MEMBERS_WORK_EXPERIENCE = API_MEMBER_HEAD
			+ "co/add.family.member.work.php?";
	public static final String URL_ADD_FAMILY_MEMBERS_EDUCATION = API_MEMBER_HEAD
			+ "co/add.family.member.education.php?";
	public static final String URL_ADD_FAMILY_MEMBERS_IMAGE = API_MEMBER_HEAD
			+ "co/add.family.member.image.php?";

	// CLINT INDEX

	public static final String URL_ADD_FAMILY_MEMBERS = API_MEMBER_HEAD
			+ "co/member.family.members.add.php?";
	public static final String URL_ADD_FAMILY_TRANSPORT = API_MEMBER_HEAD
			+ "co/member.family.transport.add.php?";
	public static final String URL_ADD_FAMILY_INDOOR_IMAGE = API_MEMBER_HEAD
			+ "co/member.family.image.add.php?";
	public static final String URL_GET_REQUEST_MORTGAGE_ASSET = API_MEMBER_HEAD
			+ "co/get.credit.request.mortgage.asset.php?";
	public static final String URL_SUBMIT_REQUEST_ASSET_SELECT = API_MEMBER_HEAD
			+ "co/edit.credit.request.mortgage.asset.php?";
	public static final String URL_GET_FAMILY_MEMBER_DETAIL = API_MEMBER_HEAD
			+ "co/get.family.member.detail.info.php?";
	/**
	 * Also ends without '?'. Code that builds a query by appending "key=value" straight onto the
	 * URL would produce a broken path for this field.
	 */
	public static final String URL_MEMBER_ASSET_SIMPLE_INFO = API_MEMBER_HEAD
			+ "officer.get.member.asset.simple.info.php";
	public static final String URL_ADD_ASSETS_LIB_IMAGE = API_MEMBER_HEAD
			+ "co/user.picture.lib.add.image.asset.php?";
	public static final String URL_ADD_ASSETS_OTHRT_IMAGE = API_MEMBER_HEAD
			+ "co/member.asset.add.extend.image.php?";
	public static final String URL_MEMBER_ADD_SOCIAL_SURVEY = API_MEMBER_HEAD
			+ "co/member.social.survey.add.php?";
	public static final String URL_EDIT_MEMBER_ASSETS_RELATIVE = API_MEMBER_HEAD
			+ "co/edit.member.asset.relative.php?";
	public static final String URL_EDIT_CUSTOM_CODE_INFO = API_MEMBER_HEAD
			+ "co/officer.submit.member.custom.code.php?";
	public static final String URL_GET_CUSTOM_CODE_INFO = API_MEMBER_HEAD
			+ "co/officer.get.member.custom.code.info.php?";
	public static final String URL_SUBMIT_CUSTOM_CONTRACT_EDIT = API_MEMBER_HEAD
			+ "co/officer.submit.credit.request.contract.code.php?";
	public static final String URL_EDIT_FAMILY_MEMBERS_BASIC_INFO = API_MEMBER_HEAD
			+ "co/edit.member.family.member.info.php?";
	public static final String URL_EDIT_FAMILY_TRANSPORT = API_MEMBER_HEAD
			+ "co/edit.member.family.transport.info.php?";
	public static final String URL_GET_CUSTOM_CONTRACT_LIST = API_MEMBER_HEAD
			+ "co/officer.get.member.credit.request.contract.code.list.php?";
	public static final String URL_CUSTOM_CONTRACT_DETAIL = API_MEMBER_HEAD
			+ "co/officer.get.member.credit.request.contract.code.info.php?";
	public static final String URL_ADD_WRITE_OFF_LOG = API_MEMBER_HEAD
			+ "co/submit.write.off.contract.trace.log.php?";
	public static final String URL_ADD_OLD_WRITE_OFF_LOG = API_MEMBER_HEAD
			+ "co/submit.write.off.old.trace.log.php?";
	public static final String URL_EDIT_ASSETS_ADDRESS = API_MEMBER_HEAD
			+ "co/edit.member.asset.address.php?";
	public static final String URL_ADD_CLIENT_REQUEST_IMAGE = API_MEMBER_HEAD
			+ "co/member.credit.request.add.image.php?";
	public static final String URL_DELELT_CLIENT_REQUEST_IAMGE = API_MEMBER_HEAD
			+ "co/member.credit.request.delete.image.php?";
	public static final String URL_DELETE_ASSETS_IMG = API_MEMBER_HEAD
			+ "co/member.asset.image.delete.php?";
	public static final String URL_EDIT_CO_EMAIL = API_MEMBER_HEAD
			+ "co/user.edit.email.php?";

	public static final String URL_ADDRESS = API_MEMBER_HEAD
			+ "system.address.list.php?";
	public static final String URL_EDIT_CO_PHONE = API_MEMBER_HEAD
			+ "co/user.edit.phone.php?";
	public static final String URL_EDIT_CO_HEAD = API_MEMBER_HEAD
			+ "co/user.edit.avator.php?";

	public static final String URL_EDIT_CO_LOGIN_ACCOUNT = API_MEMBER_HEAD
			+ "co/user.edit.login.account.php?";

	public static final String URL_UPLOAD_MEMBER_REDIDENCE_ADDRESS = API_MEMBER_HEAD
			+ "officer.edit.member.residence.place.php?";

	public static final String URL_GET_FOLLOW_UP_LIST = API_MEMBER_HEAD
			+ "co/get.loan.follow.up.log.list.php?";
	public static final String URL_GET_FOLLOW_UP_DETAIL = API_MEMBER_HEAD
			+ "co/get.loan.follow.up.log.detail.php?";
	public static final String URL_ADD_NEW_PROMOTION = API_MEMBER_HEAD
			+ "co/client.promotion.add.new.php?";
	public static final String URL_ADD_FOLLOW_UP = API_MEMBER_HEAD
			+ "co/loan.follow.up.log.add.php?";
	public static final String URL_SUBMIT_FOLLOW_UP = API_MEMBER_HEAD
			+ "co/loan.follow.up.log.submit.audit.php?";
	public static final String URL_DELETE_FOLLOW_UP_PIC = API_MEMBER_HEAD
			+ "co/loan.follow.up.log.image.delete.php?";
	public static final String URL_GET_CLIENT_REQUEST = API_MEMBER_HEAD
			+ "co/get.member.credit.request.setting.info.php?";
	public static final String URL_CHANGE_CLIENT_REQUEST = API_MEMBER_HEAD
			+ "officer.edit.member.credit.request.php?";
	public static final String URL_CREDIT_DEFAULT_FEE = API_MEMBER_HEAD
			+ "co/get.member.credit.request.fee.default.php?";
	public static final String URL_ADD_MEMBER_SIGN_UP_MEMBER = API_MEMBER_HEAD
			+ "member.edit.register.info.php?";

	public static final String URL_GET_CLIENT_REQUEST_PAGE_LIST = API_MEMBER_HEAD
			+ "co/get.member.credit.request.page.list.php?";
	public static final String URL_GET_CLIENT_REQUEST_DETAIL = API_MEMBER_HEAD
			+ "co/get.member.credit.request.detail.v2.php?";
	public static final String URL_CHANGE_CLIENT_GET_LOAN_CATEGORY_LIST = API_MEMBER_HEAD
			+ "co/get.member.loan.category.list.php?";
	public static final String URL_GET_MEMBER_ADD_REQUEST_ASSET_PAGE_DATA = API_MEMBER_HEAD
			+ "officer.get.member.add.request.asset.page.data.php?";
	public static final String URL_GET_MEMBER_ADD_REQUEST_RELATIVE_PAGE_DATA = API_MEMBER_HEAD
			+ "credit_request/get.member.add.request.relative.page.data.php?";
	public static final String URL_GET_OLD_LOAN_PAGE_DATA = API_MEMBER_HEAD
			+ "credit_request/get.member.add.request.old.loan.page.data.php?";

	public static final String URL_GET_MAIN_MENU_ITEM_NUMBER = API_MEMBER_HEAD
			+ "co/get.main.menu.item.number.php?";

	public static final String URL_CLIENT_GET_ASSET_SELECT_LIST = API_MEMBER_HEAD
			+ "co/get.member.asset.list.v3.php?";
	public static final String URL_SUBMIT_CLIENT_REQUEST_TO_AUDIT = API_MEMBER_HEAD
			+ "co/member.credit.request.submit.to.audit.php?";
	public static final String URL_CLIENT_REQUEST_DELETE_ASSET = API_MEMBER_HEAD
			+ "co/member.credit.request.delete.asset.php?";
	public static final String URL_CANCEL_CLIENT_REQUEST_TO_AUDIT = API_MEMBER_HEAD
			+ "co/member.credit.request.cancel.submit.to.audit.php?";
	public static final String URL_SUBMIT_ASSET_TO_REAL_ESTATE = API_MEMBER_HEAD
			+ "co/member.credit.request.submit.real.estate.php?";

	public static final String URL_DELETE_BUSINESS_PIC = API_MEMBER_HEAD
			+ "officer.delete.business.scene.php?";

	// Clint interface records
	public static final String URL_GET_SEARCH_OFFICER_LIST = API_MEMBER_HEAD
			+ "co/search.officer.php?";

	public static final String URL_GET_DOCUMENT_LIST = API_MEMBER_HEAD
			+ "co/get.client.document.required.help.php?";
	public static final String URL_GET_BRANCH_LIST = API_MEMBER_HEAD
			+ "co/get.branch.list.php?";
	public static final String URL_GET_STAFF_LIST = API_MEMBER_HEAD
			+ "co/get.co.list.php?";
	/**
	 * Holds the same path as URL_GET_STAFF_LIST just above, so both names reach one endpoint;
	 * editing either string makes them diverge.
	 */
	public static final String URL_GET_CO_LIST = API_MEMBER_HEAD
			+ "co/get.co.list.php?";
	public static final String URL_SIGN_UP_GET_CODE = API_MEMBER_HEAD
			+ "phone.code.send.php?";
	public static final String URL_SIGN_UP_JUDGE_CODE = API_MEMBER_HEAD
			+ "phone.code.verify.php?";
	public static final String URL_SIGN_UP_MEMBER = API_MEMBER_HEAD
			+ "officer.member.phone.register.php?";
	public static final String URL_MEMBER_LOGIN_ACCOUNT_IS_EXIST = API_MEMBER_HEAD
			+ "member.login_account.is.exist.php?";
	public static final String URL_MEMBER_INDUSTRY_LIST = API_MEMBER_HEAD
			+ "system.industry.list.php?";
	public static final String URL_PHONE_IS_REGISTERED = API_MEMBER_HEAD
			+ "phone.is.registered.php?";
	public static final String URL_SEARCH_MEMBER = API_MEMBER_HEAD
			+ "officer.search.member.php?";
	public static final String URL_SEARCH_MEMBER_PAGE = API_MEMBER_HEAD
			+ "member_co/search.member.page.php?";
	public static final String URL_RECEIVE_ACCOUNTS = API_MEMBER_HEAD
			+ "system.company.receive.account.php?";

	public static final String URL_SIGN_IN_LOCATION = API_MEMBER_HEAD
			+ "co.sign.in.php?";
	public static final String URL_SIGN_IN_DETAIL = API_MEMBER_HEAD
			+ "co.sign.in.footprint.php?";
	public static final String URL_SIGN_IN_LIST = API_MEMBER_HEAD
			+ "co.get.footprint.list.php?";
	public static final String URL_RECEIVE_LOAN_FROM_CLIENT = API_MEMBER_HEAD
			+ "officer.receive.loan.from.member.php?";
	public static final String URL_GET_RECEIVE_HISTORY_LIST = API_MEMBER_HEAD
			+ "officer.get.receive.from.client.list.php?";
	public static final String URL_UPLOAD_MEMBER_REDIDENCE_ADDRESS_LOCATION = API_MEMBER_HEAD
			+ "co/edit.client.address.map.info.php?";
	public static final String URL_UPLOAD_BUSINESS = API_MEMBER_HEAD
			+ "officer.submit.member.business.scene.php?";
	public static final String URL_GET_MEMBER_BUSINESS_SCENE = API_MEMBER_HEAD
			+ "officer.get.member.business.scene.php?";
	public static final String URL_GET_MEMBER_REDIDENCE = API_MEMBER_HEAD
			+ "officer.get.member.residence.place.php?";
	/**
	 * Same script as URL_DELETE_BUSINESS_PIC above, and URL_GET_MEMBER_REDIDENCE_ADDRESS below
	 * repeats URL_GET_MEMBER_REDIDENCE. Each pair compares equal until one is edited.
	 */
	public static final String URL_DELETE_MEMBER_BUSINESS_SCENE = API_MEMBER_HEAD
			+ "officer.delete.business.scene.php?";
	public static final String URL_GET_MEMBER_REDIDENCE_ADDRESS = API_MEMBER_HEAD
			+ "officer.get.member.residence.place.php?";
	public static final String URL_GET_MEMBER_REDIDENCE_ADDRESS_HISTOEY = API_MEMBER_HEAD
			+ "co/get.client.residence.address.history.php?";
	public static final String URL_ACTIVATE_STATE = API_MEMBER_HEAD
			+ "co/get.member.activate.list.state.php?";
	public static final String URL_SUBMIT_COLLECT_FINGERPRINT = API_MEMBER_HEAD
			+ "co/submit.member.collect.fingerprint.by.co.php?";
	public static final String URL_BIND_ACE_CODE = API_MEMBER_HEAD
			+ "ace.bind.account.start.php?";
	public static final String URL_IS_ACE_MEMBRE = API_MEMBER_HEAD
			+ "ace.verify.client.account.php?";
	/**
	 * Adding "" leaves the result unchanged and keeps the expression a compile-time constant. The
	 * value is the base followed by "trace_log/get.support.task.list.php?".
	 */
	public static final String URL_GET_SUPPORT_TASK_ITEM = API_MEMBER_HEAD +""
			+ "trace_log/get.support.task.list.php?";
	public static final String URL_GET_SUPPORT_TASK_SEARCH_ITEM = API_MEMBER_HEAD
			+ "trace_log/get.support.task.search.item.php?";
	/**
	 * Ends without '?', unlike most "schedule_task/" endpoints below. Its query string, if any,
	 * must start with a '?' added by the caller.
	 */
	public static final String URL_GET_VEHICLE_TRACKING_LIST = API_MEMBER_HEAD
			+ "schedule_task/get.schedule.task.asset.list.php";
	public static final String URL_GET_VEHICLE_TRACKING_LOG_HISTORY_LIST = API_MEMBER_HEAD
			+ "schedule_task/get.vehicle.tracking.history.log.list.php?";
	public static final String URL_GET_VEHICLE_TRACKING_DETAIL = API_MEMBER_HEAD
			+ "schedule_task/get.schedule.task.asset.detail.php?";
	public static final String URL_GET_VEHICLE_TRACKING_ADD_LOG_CONFIG = API_MEMBER_HEAD
			+ "schedule_task/get.vehicle.log.detail.php?";
	public static final String URL_SUBMIT_VEHICLE_TRACKING_LOG = API_MEMBER_HEAD
			+ "schedule_task/add.vehicle.tracking.log.php?";
	public static final String URL_GET_VEHICLE_TRACKING_LOG_DETAIL = API_MEMBER_HEAD
			+ "schedule_task/get.vehicle.tracking.history.log.detail.php?";
	public static final String URL_GET_FALLING_DUE_LIST = API_MEMBER_HEAD
			+ "co/get.check.falling.due.list.php?";
	public static final String URL_GET_FALLING_DUE_DETAIL = API_MEMBER_HEAD
			+ "co/get.check.falling.due.detail.php?";
	public static final String URL_SUBMIT_FALLING_DUE_LOG = API_MEMBER_HEAD
			+ "co/submit.falling.due.trace.log.php?";
	public static final String URL_GET_FALLING_DUE_LOG_LIST = API_MEMBER_HEAD
			+ "co/get.check.falling.due.trace.log.list.php?";
	public static final String URL_GET_FALLING_DUE_LOG_DETAIL = API_MEMBER_HEAD
			+ "co/get.check.falling.due.trace.log.detail.php?";
	public static final String URL_GET_WRITE_OFF_LIST = API_MEMBER_HEAD
			+ "co/get.check.write.off.list.php?";
	public static final String URL_GET_WRITE_OFF_DETAIL = API_MEMBER_HEAD
			+ "co/get.check.write.off.detail.php?";

	public static final String URL_GET_WRITE_OFF_LOG_HISTORY = API_MEMBER_HEAD
			+ "co/get.write.off.contract.log.list.php?";

	public static final String URL_GET_WRITE_OFF_LOG_DETAIL = API_MEMBER_HEAD
			+ "co/get.write.off.contract.log.detail.php?";
	public static final String URL_SUBMIT_WRITE_OFF_DETAIL_INFO = API_MEMBER_HEAD
			+ "co/submit.write.off.contract.info.php?";
	public static final String URL_GET_OLD_WRITE_OFF_LIST = API_MEMBER_HEAD
			+ "co/get.check.write.off.old.list.php?";
	public static final String URL_GET_OLD_WRITE_OFF_DETAIL = API_MEMBER_HEAD
			+ "co/get.check.write.off.old.detail.php?";
	public static final String URL_SUBMIT_OLD_WRITE_OFF_DETAIL_INFO = API_MEMBER_HEAD
			+ "co/submit.write.off.old.info.php?";
	public static final String URL_GET_OLD_WRITE_OFF_LOG_HISTORY = API_MEMBER_HEAD
			+ "co/get.write.off.old.log.list.php?";
	public static final String URL_GET_OLD_WRITE_OFF_LOG_DETAIL = API_MEMBER_HEAD
			+ "co/get.write.off.old.log.detail.php?";

	public static final String URL_GET_CONTRACT_OVERDUE_LIST = API_MEMBER_HEAD
			+ "officer.get.overdue.contract.list.info.php?";
	public static final String URL_GET_OVERDUE_LIST = API_MEMBER_HEAD
			+ "co/get.check.overdue.list.php?";
	public static final String URL_GET_OVERDUE_DETAIL = API_MEMBER_HEAD
			+ "co/get.check.overdue.detail.php?";
	public static final String URL_SUBMIT_OVERDUE_LOG = API_MEMBER_HEAD
			+ "co/submit.overdue.contract.dun.info.php?";
	public static final String URL_GET_OVERDUE_LOG_LIST_SEARCH = API_MEMBER_HEAD
			+ "co/get.overdue.task.log.list.php?";
	public static final String URL_GET_OVERDUE_LOG_DETAIL = API_MEMBER_HEAD
			+ "co/get.overdue.dun.log.detail.php?";

	public static final String URL_GET_PROMOTION_LIST = API_MEMBER_HEAD
			+ "co/client.promotion.get.list.php?";
	public static final String URL_GET_PROMOTION_DETAIL = API_MEMBER_HEAD
			+ "co/client.promotion.get.detail.info.php?";
	public static final String URL_EDIT_PROMOTION = API_MEMBER_HEAD
			+ "co/client.promotion.edit.info.php?";

	public static final String URL_VIDEO_INFO_UPLOAD = API_MEMBER_HEAD
			+ "co/co.videos.add.php?";
	public static final String URL_VIDEO_INFO_LIST = API_MEMBER_HEAD
			+ "co/co.video.list.php?";

	public static final String URL_VIDEO_INFO_DELETE = API_MEMBER_HEAD
			+ "co/co.video.delete.php?";

	/**
	 * Sits under "common/" and has no '?'. It is the only endpoint here in that directory.
	 */
	public static final String URL_TENCENT_VIDEO_UPLOAD_SIGN = API_MEMBER_HEAD
			+ "common/get.tencent.video.client.upload.sign.php";
	public static final String URL_UPLOAD_ERROR = API_MEMBER_HEAD
			+ "co/upload.error.log.php?";
	public static final String URL_TASK_ADD_REQUEST_REGISTER = API_MEMBER_HEAD
			+ "co/co.add.loan.request.register.php?";
	public static final String URL_TASK_DELETE_REQUEST_REGISTER = API_MEMBER_HEAD
			+ "co/co.delete.request.register.php?";
	public static final String URL_TASK_EDIT_REQUEST_REGISTER = API_MEMBER_HEAD
			+ "co/co.edit.loan.request.register.info.php?";
	public static final String URL_TASK_EDIT_REQUEST_REGISTER_OCCUPATION = API_MEMBER_HEAD
			+ "co/co.edit.loan.request.register.business.php?";
	public static final String URL_TASK_EDIT_REQUEST_REGISTER_IMAGE = API_MEMBER_HEAD
			+ "co/co.edit.loan.request.register.image.php?";
	public static final String URL_TASK_REQUEST_REGISTER_DETAIL = API_MEMBER_HEAD
			+ "co/co.get.loan.request.register.detail.php?";
	public static final String URL_TASK_SUBMIT_NEW_REQUEST_REGISTER = API_MEMBER_HEAD
			+ "co/co.submit.request.register.php?";
	public static final String URL_TASK_REQUEST_REGISTER_LIST = API_MEMBER_HEAD
			+ "co/co.get.loan.request.register.list.php?";
	public static final String URL_EDIT_ASSET_STAR = API_MEMBER_HEAD
			+ "co/edit.asset.grade.star.php?";
	public static final String URL_EDIT_ASSET_ADDRESS = API_MEMBER_HEAD
			+ "co/co.edit.asset.address.php?";
	public static final String URL_SUBMIT_ASSET_BUSINESS_ADDRESS = API_MEMBER_HEAD
			+ "co/co.edit.asset.address.by.business.php?";
	public static final String URL_ADD_MEMBER_INCOME_BUSINESS_INFO = API_MEMBER_HEAD
			+ "co/get.member.income.business.add.data.php?";
	/**
	 * Like the other top-level "officer." scripts, this has no directory segment between the base
	 * and the script name.
	 */
	public static final String URL_GET_OFFICER_FLOW = API_MEMBER_HEAD
			+ "officer.get.passbook.flow.by.type.php?";

	// Clint save
	public static final String URL_GET_AUDIT_SPOT_CHECK_LOG_DETAIL = API_MEMBER_HEAD
			+ "trace_log/get.audit.spot.check.log.detail.php?";
	public static final String URL_TASK_NUMBER = API_MEMBER_HEAD
			+ "officer.get.task.summary.php?";
	public static final String URL_GET_OVERDUE_FALLING_DETAIL = API_MEMBER_HEAD
			+ "trace_log/get.falling.and.overdue.search.item.php?";

	public static final String URL_GET_BRANCH_TELL_LIST = API_MEMBER_HEAD
			+ "officer.get.branch.teller.list.php?";

	// AUDIT LOG
	public static final String URL_GET_AUDIT_SPOT_CHECK_LOG_ADD_PAGE_DATA_BY_LIST = API_MEMBER_HEAD
			+ "trace_log/get.audit.spot.check.log.add.page.data.by.list.php?";
	public static final String URL_SUBMIT_AUDIT_SPOT_CHECK_LOG_BY_LIST = API_MEMBER_HEAD
			+ "trace_log/submit.audit.spot.check.log.by.list.php?";
	public static final String URL_GET_SUPPORT_TASK_DETAIL_PARAMS = API_MEMBER_HEAD
			+ "trace_log/check.support.task.detail.params.php?";

	public static final String URL_GET_AUDIT_SPOT_CHECK_LOG_INDEX = API_MEMBER_HEAD
			+ "trace_log/get.audit.spot.check.log.index.php?";

	/**
	 * The audit tracking history list and detail endpoints both end in .php without '?'. The
	 * spot-check endpoints around them all end with '?'.
	 */
	public static final String URL_GET_AUDIT_TRACKING_HISTORY_LOG_LIST = API_MEMBER_HEAD
			+ "trace_log/get.audit.tracking.history.log.list.php";
	public static final String URL_GET_AUDIT_TRACKING_HISTORY_LOG_DETAIL = API_MEMBER_HEAD
			+ "trace_log/get.audit.tracking.history.log.detail.php";

	public static final String URL_GET_AUDIT_SPOT_CHECK_LOG_LIST = API_MEMBER_HEAD
			+ "trace_log/get.audit.spot.check.log.list.php?";

	/**
	 * All four advance tracking endpoints, list, detail, attachment list and index, end without
	 * '?', so they share the same query-building rule.
	 */
	public static final String URL_GET_ADVANCE_TRACKING_LIST = API_MEMBER_HEAD
			+ "trace_log/get.advance.tracking.report.list.php";
	public static final String URL_GET_ADVANCE_TRACKING_DETAIL = API_MEMBER_HEAD
			+ "trace_log/get.advance.tracking.report.detail.php";
	public static final String URL_GET_ADVANCE_TRACKING_CONTRACT_DETAIL = API_MEMBER_HEAD
			+ "trace_log/get.advance.tracking.report.attachment.list.php";
	public static final String URL_GET_ADVANCE_TRACKING_INDEX = API_MEMBER_HEAD
			+ "trace_log/get.advance.tracking.report.index.php";

	// CBC
	public static final String URL_GET_PORTFOLIO_CLIENT_LIST = API_MEMBER_HEAD
			+ "cbc_pms/get.cbc.enquiry.member.list.daily.php?";
	/**
	 * The "cbc_pms/" group begins here. Its paths are fixed strings like the rest, so the
	 * directory name is repeated in each field rather than held in its own constant.
	 */
	public static final String URL_GET_PORTFOLIO_CLIENT_CONTRACT_LIST = API_MEMBER_HEAD
			+ "cbc_pms/get.cbc.enquiry.member.detail.v1.php?";
	public static final String URL_GET_PORTFOLIO_INSTITUTION_LIST = API_MEMBER_HEAD
			+ "cbc_pms/get.cbc.institution.list.php?";
	public static final String URL_GET_VISIT_RECORD_DETAIL = API_MEMBER_HEAD
			+ "cbc_pms/get.visit.record.detail.php?";
	public static final String URL_GET_PORTFOLIO_CATEGORY_LIST = API_MEMBER_HEAD
			+ "cbc_pms/get.visit.category.list.php?";
	public static final String URL_POST_VISIT_DATA = API_MEMBER_HEAD
			+ "cbc_pms/post.visit.record.php?";

	/**
	 * FILE LIBRARY
	 */
	public static final String URL_LIB_CREDIT_DOCUMENT_LIB = API_MEMBER_HEAD
			+ "co/user.document.lib.create.php?";
	public static final String URL_LIB_GET_DOCUMENT_LIB_LIST = API_MEMBER_HEAD
			+ "co/user.get.document.lib.list.php?";
	public static final String URL_LIB_DELETE_DOCUMENT_LIB = API_MEMBER_HEAD
			+ "co/user.document.lib.delete.php?";
	public static final String URL_USER_DOCUMENT_LIB_EDIT = API_MEMBER_HEAD
			+ "co/user.document.lib.edit.php?";
	public static final String URL_LIB_PICTURE_ADD = API_MEMBER_HEAD
			+ "co/user.picture.lib.add.image.v2.php?";
	public static final String URL_LIB_PICTURE_LIST = API_MEMBER_HEAD
			+ "co/user.picture.lib.get.images.php?";
	public static final String URL_LIB_PICTURE_PAGE_LIST = API_MEMBER_HEAD
			+ "co/user.picture.lib.get.images.page.list.php?";
	public static final String URL_LIB_PICTURE_DELETE = API_MEMBER_HEAD
			+ "co/user.picture.lib.delete.image.php?";
	/**
	 * Holds the same path as URL_LIB_PICTURE_DELETE just above, so deleting an asset library image
	 * and a library picture reach one script.
	 */
	public static final String URL_DELETE_ASSETS_LIB_IMAGE = API_MEMBER_HEAD
			+ "co/user.picture.lib.delete.image.php?";
	public static final String URL_DELETE_ASSETS_LIB_GROUP_IMAGE = API_MEMBER_HEAD
			+ "co/user.picture.lib.delete.group.image.php?";
	public static final String URL_LIB_VIDEO_LIST = API_MEMBER_HEAD
			+ "co/user.video.lib.get.list.php?";
	public static final String URL_LIB_VIDEO_DELETE = API_MEMBER_HEAD
			+ "co/user.video.lib.delete.php?";
	public static final String URL_LIB_VIDEO_ADD = API_MEMBER_HEAD
			+ "co/user.video.lib.add.php?";
	public static final String URL_LIB_LOCATION_LIST = API_MEMBER_HEAD
			+ "co/user.location.lib.get.list.php?";
	public static final String URL_LIB_LOCATION_DELETE = API_MEMBER_HEAD
			+ "co/user.location.lib.delete.php?";
	public static final String URL_LIB_LOCATION_ADD = API_MEMBER_HEAD
			+ "co/user.location.lib.add.php?";

	/**
	 * MOU
	 */
	public static final String URL_GET_MOU_INDEX_DATA = API_MEMBER_HEAD
			+ "member_co/get.mou.index.data.php?";
	/**
	 * The MOU endpoints all sit under "member_co/" and end with '?', so each takes its parameters
	 * appended directly.
	 */
	public static final String URL_GET_MOU_DETAIL = API_MEMBER_HEAD
			+ "member_co/get.mou.detail.php?";
	public static final String URL_SUBMIT_MOU_MAIN_INFO = API_MEMBER_HEAD
			+ "member_co/submit.mou.main.info.php?";
	public static final String URL_GET_MOU_MAIN_EDIT_DATA = API_MEMBER_HEAD
			+ "member_co/get.mou.main.edit.data.php?";
	public static final String URL_SUBMIT_MOU_MEMBER = API_MEMBER_HEAD
			+ "member_co/submit.mou.member.php?";
	public static final String URL_GET_MOU_MEMBER_EDIT_DATA = API_MEMBER_HEAD
			+ "member_co/get.mou.member.edit.data.php?";
	public static final String URL_GET_MOU_FEE_LIST = API_MEMBER_HEAD
			+ "member_co/get.mou.fee.list.php?";
	public static final String URL_GET_MOU_FEE_EDIT_DATA = API_MEMBER_HEAD
			+ "member_co/get.mou.fee.edit.data.php?";
	public static final String URL_SUBMIT_MOU_FEE_ADD = API_MEMBER_HEAD
			+ "member_co/submit.mou.fee.add.php?";
	public static final String URL_SUBMIT_MOU_FEE_EDIT = API_MEMBER_HEAD
			+ "member_co/submit.mou.fee.edit.php?";
	public static final String URL_SUBMIT_MOU_ATTACHMENT = API_MEMBER_HEAD
			+ "member_co/submit.mou.attachment.php?";
	public static final String URL_GET_MOU_ATTACHMENT_EDIT_DATA = API_MEMBER_HEAD
			+ "member_co/get.mou.attachment.edit.data.php?";
	public static final String URL_GET_MOU_CONTRACT_LIST = API_MEMBER_HEAD
			+ "member_co/get.mou.contract.list.php?";
	public static final String URL_GET_MOU_CONTRACT_EDIT_DATA = API_MEMBER_HEAD
			+ "member_co/get.mou.contract.edit.data.php?";
	public static final String URL_SUBMIT_MOU_CONTRACT_INFO = API_MEMBER_HEAD
			+ "member_co/submit.mou.contract.info.php?";
	public static final String URL_GET_MOU_LOCATION_LIST = API_MEMBER_HEAD
			+ "member_co/get.mou.location.list.php?";
	public static final String URL_GET_MOU_LOCATION_EDIT_DATA = API_MEMBER_HEAD
			+ "member_co/get.mou.location.edit.data.php?";
	public static final String URL_SUBMIT_MOU_LOCATION_ADDRESS = API_MEMBER_HEAD
			+ "member_co/submit.mou.location.address.php?";
	public static final String URL_SUBMIT_MOU_LOCATION = API_MEMBER_HEAD
			+ "member_co/submit.mou.location.php?";
	public static final String URL_GET_MOU_HISTORY_LIST = API_MEMBER_HEAD
			+ "member_co/get.mou.history.list.php?";
	public static final String URL_GET_MOU_HISTORY_INDEX_DATA = API_MEMBER_HEAD
			+ "member_co/get.mou.history.index.data.php?";
	public static final String URL_GET_MOU_BUSINESS_LIST = API_MEMBER_HEAD
			+ "member_co/get.mou.business.list.php?";
	public static final String URL_SUBMIT_MOU_BUSINESS = API_MEMBER_HEAD
			+ "member_co/submit.mou.business.php?";
	/**
	 * The last endpoint in the class. A new one added here follows the same pattern:
	 * API_MEMBER_HEAD plus a directory, the script name and '?'.
	 */
	public static final String URL_GET_MOU_BUSINESS_EDIT_DATA = API_MEMBER_HEAD
			+ "member_co/get.mou.business.edit.data.php?";
}
