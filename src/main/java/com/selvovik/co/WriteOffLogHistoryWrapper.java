/*
 * Gson target for one page of log history: a list of WriteOffLogHistoryBean entries plus total
 * count, page count, page number and page size, each bound by @SerializedName to its JSON key.
 */
package com.selvovik.co;

import com.google.gson.annotations.SerializedName;
import com.selvovik.co.bean.WriteOffLogHistoryBean;

import java.util.List;

public class WriteOffLogHistoryWrapper {
	/**
	 * If a key is absent the field keeps its default, so the list may be null and the counts 0.
	 */
	@SerializedName("list")
	private List<WriteOffLogHistoryBean> logHistorys;

	@SerializedName("total")
	private int totalHistoryCount;

	@SerializedName("pageTotal")
	private int pageCount;

	@SerializedName("pageNumber")
	private int currentPage;

	@SerializedName("pageSize")
	private int CountPerPage;

	public List<WriteOffLogHistoryBean> getLogHistorys() {
		return logHistorys;
	}

	public void setLogHistorys(List<WriteOffLogHistoryBean> logHistorys) {
		this.logHistorys = logHistorys;
	}

	public int getTotalHistoryCount() {
		return totalHistoryCount;
	}

	public void setTotalHistoryCount(int totalHistoryCount) {
		this.totalHistoryCount = totalHistoryCount;
	}

	public int getPageCount() {
		return pageCount;
	}

	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getCountPerPage() {
		return CountPerPage;
	}

	/**
	 * The field name differs in case from the parameter, so no this is needed.
	 */
	public void setCountPerPage(int countPerPage) {
		CountPerPage = countPerPage;
	}
}
