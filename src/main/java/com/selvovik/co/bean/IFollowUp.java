package com.selvovik.co.bean;

/**
 *  方便 随访同意书 根据需求 使用类的那些共用接口
 **/
public interface IFollowUp {
    /**
     * 随访同意书 收件人名称
     * @return
     */
    String displayName();
    /**
     * 创建时间
     * @return
     */
    String createTime();

    /**
     * 对应ID
     * @return
     */
    String getUid();

    /**
     * 客户编号
     * @return
     */
    String getCid();

    /**
     * 合同编号
     * @return
     */
    String getContractSn();

    /**
     * 印章使用Guid
     * @return
     */
    String getObjGuid();
}
