package com.velroza.lib;

/**
 * 退出确认对话框回调：处理用户在退出确认对话框中的选择。
 * 确认时调用 activity.exitApp() 退出应用，取消时关闭对话框。
 */
class ExitDialogCallback implements ConfirmListener {
    final MainPageActivity activity;
    private final ExitDialog dialog;

    /**
     * 构造退出对话框回调。
     *
     * @param activity 持有的 MainPageActivity 引用，用于执行退出操作
     * @param dialog   持有的 ExitDialog 引用，用于取消对话框
     */
    ExitDialogCallback(MainPageActivity activity, ExitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * 用户确认退出时回调。调用 activity.exitApp() 执行应用退出逻辑。
     */
    @Override
    public void onOk() {
        // Confirming runs exitApp() only. This callback does not cancel the dialog itself.
        activity.exitApp();
    }

    /**
     * 用户取消退出时回调。关闭并取消退出确认对话框，返回应用继续使用。
     */
    @Override
    public void onCancel() {
        // Cancelling just closes the dialog, and the activity stays as it was.
        dialog.cancel();
    }
}
