/*
 * Groups ten integer task counts into one object, each read and written through its own getter and
 * setter, with no totals, checks or links between them.
 */
package com.selvovik.co.bean;

public class Task {
    /**
     * Every counter is a primitive int, so an unset count reads 0 and cannot be told apart from a
     * real zero; the setters accept negatives and any other int without checks.
     */
    private int supportTask;
    private int vehiclePlanNum;
    private int vehicleTrackingLogNum;
    /**
     * taskOldWritOffCount and taskWriteOffCount are separate fields; setting one leaves the other
     * unchanged.
     */
    private int taskOldWritOffCount;
    private int taskWriteOffCount;
    private int taskPmsProtfolio;
    private int taskLoanConsult;
    private int taskOverContract;
    private int taskLoanApply;
    private int taskFallingDue;

    /**
     * Getters return the stored value as is; no count is derived from another, so any sum across
     * counters has to be built by the caller.
     */
    public int getSupportTask() {
        return supportTask;
    }

    public void setSupportTask(int supportTask) {
        this.supportTask = supportTask;
    }

    public int getVehiclePlanNum() {
        return vehiclePlanNum;
    }

    public void setVehiclePlanNum(int vehiclePlanNum) {
        this.vehiclePlanNum = vehiclePlanNum;
    }

    public int getVehicleTrackingLogNum() {
        return vehicleTrackingLogNum;
    }

    public void setVehicleTrackingLogNum(int vehicleTrackingLogNum) {
        this.vehicleTrackingLogNum = vehicleTrackingLogNum;
    }

    public int getTaskOldWritOffCount() {
        return taskOldWritOffCount;
    }

    public void setTaskOldWritOffCount(int taskOldWritOffCount) {
        this.taskOldWritOffCount = taskOldWritOffCount;
    }

    public int getTaskWriteOffCount() {
        return taskWriteOffCount;
    }

    public void setTaskWriteOffCount(int taskWriteOffCount) {
        this.taskWriteOffCount = taskWriteOffCount;
    }

    public int getTaskPmsProtfolio() {
        return taskPmsProtfolio;
    }

    public void setTaskPmsProtfolio(int taskPmsProtfolio) {
        this.taskPmsProtfolio = taskPmsProtfolio;
    }

    public int getTaskLoanConsult() {
        return taskLoanConsult;
    }

    public void setTaskLoanConsult(int taskLoanConsult) {
        this.taskLoanConsult = taskLoanConsult;
    }

    public int getTaskOverContract() {
        return taskOverContract;
    }

    public void setTaskOverContract(int taskOverContract) {
        this.taskOverContract = taskOverContract;
    }

    public int getTaskLoanApply() {
        return taskLoanApply;
    }

    public void setTaskLoanApply(int taskLoanApply) {
        this.taskLoanApply = taskLoanApply;
    }

    public int getTaskFallingDue() {
        return taskFallingDue;
    }

    public void setTaskFallingDue(int taskFallingDue) {
        this.taskFallingDue = taskFallingDue;
    }
}
