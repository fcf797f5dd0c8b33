package com.selvovik.co.bean;

import java.util.List;

/**
 * 分类资产接口
 */
public interface IAssetsGroup {
    /**
     * 分类名称
     *
     * @return
     */
    String getTypeName();

    /**
     * 分类资产列表
     *
     * @return
     */
    List<IClientRequestAsset> getAssetList();
    /**
     * 已选择ID列表
     *
     * @return
     */
    List<String> getSelectedIds();
}
