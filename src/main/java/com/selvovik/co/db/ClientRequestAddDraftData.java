package com.selvovik.co.db;

/**
 * A credit-request draft kept on the device, one per officer and member: the draft is
 * ClientRequestAddDraftWrapper as JSON in info. Table: ClientRequestAddDraftData_Table.
 */
public class ClientRequestAddDraftData {
    int officerID;
    int memberID;
    String info;
}
