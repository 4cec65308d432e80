/*
 * Reacts to values posted for a BiometricFragment, with mode choosing how each value is read and
 * handled. Mode 0 treats a non-null Authentication as success. Mode 1 turns an AuthResult into
 * either an error report or a device-credential prompt. Mode 2 shows a help text, mode 3 reports a
 * failed match, and mode 4 either opens the credential screen or reports code 13. Any other mode
 * cancels and dismisses. Modes 0, 3 and the default finish by posting null or false into a
 * ToolbarState observable, which they create on first use.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.biometric.BiometricFragment;

import java.util.concurrent.Executor;

public final class BiometricResultListener implements AuthCallback {
    /**
     * Selects the branch of onChanged, so it must match the type of value this listener receives;
     * each branch casts obj without a check.
     */
    public final int mode;
    /**
     * Every branch acts on this fragment: its dialog, its mViewModel and its client callbacks.
     */
    public final BiometricFragment fragment;

    public BiometricResultListener(BiometricFragment biometricFragment, int i) {
        this.mode = i;
        this.fragment = biometricFragment;
    }

    /**
     * Values arrive as Object. Null values are ignored in modes 0 to 2. Modes 3, 4 and the default
     * unbox a Boolean directly, so they need a non-null value.
     */
    @Override // unnamed.AuthCallback
    public final void onChanged(Object obj) {
        int delay;
        CharSequence string;
        Context context;
        switch (this.mode) {
            case 0:
                Authentication authentication = (Authentication) obj;
                if (authentication != null) {
                    BiometricFragment biometricFragment = this.fragment;
                    biometricFragment.sendSuccessAndDismiss(authentication);
                    // After the success is sent, the menuData observable is created if absent and
                    // then cleared to null.
                    ToolbarState toolbarState = biometricFragment.mViewModel;
                    if (toolbarState.menuData == null) {
                        toolbarState.menuData = new ObservableValue<>();
                    }
                    ToolbarState.postValue(toolbarState.menuData, null);
                    return;
                }
                return;
            case 1:
                AuthResult authResult = (AuthResult) obj;
                if (authResult != null) {
                    BiometricFragment biometricFragment2 = this.fragment;
                    int errorCode = authResult.code;
                    // Unknown error codes are reported as code 8.
                    if (errorCode != 1 && errorCode != 2 && errorCode != 3 && errorCode != 4 && errorCode != 5 && errorCode != 7 && errorCode != 8 && errorCode != 9 && errorCode != 10 && errorCode != 11 && errorCode != 12 && errorCode != 13 && errorCode != 14 && errorCode != 15) {
                        // Codes 0, 6 and anything below 1 or above 15 land here; for example an
                        // AuthResult with code 6 is handled as code 8 from this point on.
                        errorCode = 8;
                    }
                    Context context2 = biometricFragment2.getContext();
                    errorHandling:
                    {
                        // Below API 29, codes 7 and 9 go to the device-credential screen instead
                        // of being reported, but only when the keyguard is secure and
                        // AuthenticatorChecks.hasBit15 accepts the view model's authenticator
                        // flags. A null context or a null KeyguardManager skips this, and the
                        // error is reported as usual.
                        if (Build.VERSION.SDK_INT < 29 && (errorCode == 7 || errorCode == 9) && context2 != null) {
                            KeyguardManager keyguardManager = KeyguardHelper.getKeyguardManager(context2);
                            if ((keyguardManager == null ? false : KeyguardHelper.isDeviceSecure(keyguardManager)) && AuthenticatorChecks.hasBit15(biometricFragment2.mViewModel.getAuthenticatorFlags())) {
                                biometricFragment2.launchConfirmCredentialActivity();
                                // The labeled break skips every error report below, but control
                                // still reaches setIcon(null) after the block.
                                break errorHandling;
                            }
                        }
                        CharSequence charSequence = authResult.message;
                        // In the fingerprint-dialog path the message is shown in the dialog and
                        // dismissal may be delayed; the else branch reports to the client at once.
                        // A null message is replaced by AppUtils2.getBiometricErrorString for the
                        // code.
                        if (biometricFragment2.isUsingFingerprintDialog()) {
                            if (charSequence == null) {
                                charSequence = AppUtils2.getBiometricErrorString(biometricFragment2.getContext(), errorCode);
                            }
                            // Code 5 reaches the client only when canceledFrom is 0 or 3; for any
                            // other value the dialog is dismissed without a report.
                            if (errorCode == 5) {
                                int canceledFrom = biometricFragment2.mViewModel.canceledFrom;
                                if (canceledFrom == 0 || canceledFrom == 3) {
                                    biometricFragment2.sendErrorToClient(errorCode, charSequence);
                                }
                                biometricFragment2.dismiss();
                            } else {
                                // Once dismissInstantly is true, an error skips the on-screen
                                // message and the delay and goes straight to sendErrorAndDismiss.
                                if (biometricFragment2.mViewModel.dismissInstantly) {
                                    biometricFragment2.sendErrorAndDismiss(errorCode, charSequence);
                                } else {
                                    biometricFragment2.showFingerprintErrorMessage(charSequence);
                                    // ErrorDismissTask is given the code and message and is posted
                                    // on mHandler with the delay worked out below.
                                    ErrorDismissTask task = new ErrorDismissTask(biometricFragment2, errorCode, charSequence, 1);
                                    context = biometricFragment2.getContext();
                                    if (context == null) {
                                        // Without a context the resource array cannot be read, so
                                        // the plain 2000 ms delay is used.
                                        delay = 2000;
                                    } else {
                                        String model = Build.MODEL;
                                        boolean hideInstantly = false;
                                        // On API 28 some device models listed in resources hide the dialog at once.
                                        if (Build.VERSION.SDK_INT == 28 && model != null) {
                                            // Each array entry is tested as a prefix of
                                            // Build.MODEL, and the loop stops at the first match.
                                            // For example, a model string ABC-10 matches an entry
                                            // ABC.
                                            String[] stringArray = context.getResources().getStringArray(HideFingerprintResources.hide_fingerprint_instantly_prefixes);
                                            int length = stringArray.length;
                                            int index = 0;
                                            while (true) {
                                                if (index >= length) {
                                                    break;
                                                } else if (model.startsWith(stringArray[index])) {
                                                    hideInstantly = true;
                                                    break;
                                                } else {
                                                    index++;
                                                }
                                            }
                                        }
                                        // A match gives 0 ms, so the task runs as soon as mHandler
                                        // reaches it. No match, or any API level other than 28,
                                        // gives 2000 ms.
                                        delay = hideInstantly ? 0 : 2000;
                                    }
                                    biometricFragment2.mHandler.postDelayed(task, delay);
                                }
                                // Set after both choices, so while it stays true a later
                                // non-cancel error in this dialog is sent and dismissed without
                                // the delay.
                                biometricFragment2.mViewModel.dismissInstantly = true;
                            }
                        } else {
                            if (charSequence == null) {
                                // With no message, the default error text plus a space and the
                                // code is sent; for code 8 that is the default text followed by "
                                // 8".
                                string = biometricFragment2.getString(StringResources.default_error_msg) + " " + errorCode;
                            } else {
                                string = charSequence;
                            }
                            biometricFragment2.sendErrorAndDismiss(errorCode, string);
                        }
                    }
                    // Runs after every path through the labeled block, including the
                    // credential-screen launch.
                    biometricFragment2.mViewModel.setIcon(null);
                    return;
                }
                return;
            case 2:
                CharSequence charSequence2 = (CharSequence) obj;
                if (charSequence2 != null) {
                    BiometricFragment biometricFragment3 = this.fragment;
                    // Help text is displayed only in the fingerprint dialog, but the icon is reset
                    // in both cases.
                    if (biometricFragment3.isUsingFingerprintDialog()) {
                        biometricFragment3.showFingerprintErrorMessage(charSequence2);
                    }
                    biometricFragment3.mViewModel.setIcon(null);
                    return;
                }
                return;
            case 3:
                Boolean bool = (Boolean) obj;
                // Only true is handled as a failed attempt; false does nothing.
                if (bool.booleanValue()) {
                    BiometricFragment biometricFragment4 = this.fragment;
                    if (biometricFragment4.isUsingFingerprintDialog()) {
                        biometricFragment4.showFingerprintErrorMessage(biometricFragment4.getString(StringResources.fingerprint_not_recognized));
                    }
                    ToolbarState toolbarState2 = biometricFragment4.mViewModel;
                    // When hasMenu is false the failure is only logged. Otherwise a
                    // BiometricRunnable with argument 0 runs on the view model's executor, or on a
                    // new HandlerExecutor2 when no executor is set.
                    if (!toolbarState2.hasMenu) {
                        Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
                    } else {
                        Executor executor = toolbarState2.executor;
                        if (executor == null) {
                            executor = new HandlerExecutor2(2);
                        }
                        executor.execute(new BiometricRunnable(biometricFragment4, 0));
                    }
                    ToolbarState toolbarState3 = biometricFragment4.mViewModel;
                    if (toolbarState3.colorData == null) {
                        toolbarState3.colorData = new ObservableValue<>();
                    }
                    // colorData is created if absent and set to false after each handled failure,
                    // whether or not it was sent.
                    ToolbarState.postValue(toolbarState3.colorData, Boolean.FALSE);
                    return;
                }
                return;
            case 4:
                Boolean bool2 = (Boolean) obj;
                if (bool2.booleanValue()) {
                    BiometricFragment biometricFragment5 = this.fragment;
                    // If the fragment manages the device-credential button, a true value opens the
                    // credential screen. Otherwise the client gets error 13 with the view model's
                    // title, or the default error text when the title is null, followed by
                    // cancelAuthentication(2). The view model is hidden in both cases.
                    if (biometricFragment5.isManagingDeviceCredentialButton()) {
                        biometricFragment5.launchConfirmCredentialActivity();
                    } else {
                        CharSequence title = biometricFragment5.mViewModel.getTitle();
                        if (title == null) {
                            title = biometricFragment5.getString(StringResources.default_error_msg);
                        }
                        biometricFragment5.sendErrorAndDismiss(13, title);
                        biometricFragment5.cancelAuthentication(2);
                    }
                    biometricFragment5.mViewModel.setVisible(false);
                    return;
                }
                return;
            default:
                Boolean bool3 = (Boolean) obj;
                if (bool3.booleanValue()) {
                    BiometricFragment biometricFragment6 = this.fragment;
                    // Cancels with argument 1 and dismisses the fragment, then sets extraData to
                    // false, creating it first if needed.
                    biometricFragment6.cancelAuthentication(1);
                    biometricFragment6.dismiss();
                    ToolbarState toolbarState4 = biometricFragment6.mViewModel;
                    if (toolbarState4.extraData == null) {
                        toolbarState4.extraData = new ObservableValue<>();
                    }
                    ToolbarState.postValue(toolbarState4.extraData, Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
