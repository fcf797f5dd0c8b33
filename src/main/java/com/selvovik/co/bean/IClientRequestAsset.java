/*
 * Basic view of a linked collateral asset: its id, serial number, name and state.
 */
package com.selvovik.co.bean;

/**
 * 关联抵押资产基础接口
 *
 */
public interface IClientRequestAsset {

    String getAssetId();

    String getAssetSn();

    String getAssetName();

    String getAssetState();
}
