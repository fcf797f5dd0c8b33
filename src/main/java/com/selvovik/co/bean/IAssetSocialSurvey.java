package com.selvovik.co.bean;

import java.io.Serializable;

/**
 * 资产类 社会观察接口
 */
public interface IAssetSocialSurvey extends Serializable {

    /**
     * 获取Asset ID
     *
     * @return
     */
    String getAssetId();
    /**
     * 参数记录GUID
     *
     * @return
     */
    String getUid();
    /**
     * 评价
     *
     * @return
     */
    String getEvaluate();

    /**
     * 备注
     *
     * @return
     */
    String getComment();
    /**
     * 类型
     *
     * @return
     */
    String getType();
    /**
     * 创建人
     *
     * @return
     */
    String getCreator();
    /**
     * 名称
     *
     * @return
     */
    String getName();
}
