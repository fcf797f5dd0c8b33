/*
 * Looks up, stores and checks one JSON-encoded credit-request draft for each officer and member
 * pair, through a lazily created singleton. Every query filters on the current officer's id, which
 * is read fresh from GlobalModel on each call, so drafts saved under one login are not found under
 * another. The draft object is serialized with the shared Gson on save and parsed back on read.
 */
package com.selvovik.co.db;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.selvovik.co.common.GlobalModel;
import com.selvovik.co.utils.JsonUtils;

/**
 * The drafts of the credit-request steps, kept in the local database per logged-in officer and
 * member (table ClientRequestAddDraftData; FlowManager must have been set up).
 */
public class DbAnalysis {

    private static DbAnalysis instance;

    public static synchronized DbAnalysis getInstance() {
        if (instance == null) {
            instance = new DbAnalysis();
        }
        return instance;
    }

    /**
     * Falls back to 0 when there is no current user or the uid is not a number, so all such calls
     * use officer 0.
     */
    private static int officerId() {
        try {
            return Integer.parseInt(GlobalModel.getInstance().getCurUser().getUid());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private ClientRequestAddDraftData find(int memberId) {
        return SQLite.select().from(ClientRequestAddDraftData.class)
                .where(ClientRequestAddDraftData_Table.OFFICER_ID.eq(officerId()),
                        ClientRequestAddDraftData_Table.MEMBER_ID.eq(memberId))
                .querySingle();
    }

    /** The member's draft, or null when there is none. */
    public ClientRequestAddDraftWrapper getClientAddDraftData(int memberId) {
        ClientRequestAddDraftData data = find(memberId);
        // A row whose info is null counts as no draft here, although hasClientRequestHistoryDraft
        // still counts it.
        if (data == null || data.info == null) {
            return null;
        }
        return JsonUtils.getGson().fromJson(data.info, ClientRequestAddDraftWrapper.class);
    }

    /** Stores the draft as the member's one draft, replacing any earlier one. */
    public void saveClientRequestDraft(ClientRequestAddDraftWrapper wrapper, int memberId) {
        ClientRequestAddDraftData data = new ClientRequestAddDraftData();
        data.officerID = officerId();
        data.memberID = memberId;
        data.info = JsonUtils.getGson().toJson(wrapper);
        ModelAdapter<ClientRequestAddDraftData> adapter = FlowManager.getModelAdapter(ClientRequestAddDraftData.class);
        adapter.save(data);
    }

    public boolean hasClientRequestHistoryDraft(int memberId) {
        // True when at least one row matches the current officer and this member, whatever that
        // row's info holds.
        return SQLite.selectCountOf().from(ClientRequestAddDraftData.class)
                .where(ClientRequestAddDraftData_Table.OFFICER_ID.eq(officerId()),
                        ClientRequestAddDraftData_Table.MEMBER_ID.eq(memberId))
                .hasData();
    }
}
