/*
 * Runs a fingerprint scan on the platform FingerprintManager and turns its results into
 * SimpleAuthenticationCallback calls. The callback must be set with setmCallBack before
 * authenticate is called. authenticate reports missing hardware or enrolment as an error, builds a
 * cipher from the key-store key to bind the scan, and on success passes back whatever string
 * setDecrypt last stored. stopAuthenticate cancels the scan started by the last authenticate
 * through the shared CancellationSignal.
 */
package com.selvovik.co.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Listens for a fingerprint on the phone's sensor. A success hands back the value given to
 * setDecrypt (the stored fingerprint password). The scan is tied to a key in the Android key store
 * that needs a fingerprint; the key stops working when the phone's fingerprints change, which is
 * reported as onFingerprintChange. Where there is no key store the scan runs without the key.
 */
public class FingerprintHelper {

    public interface SimpleAuthenticationCallback {
        void onAuthenticationSucceeded(String value);

        void onAuthenticationFail();

        void onAuthenticationError(int errorCode, CharSequence errString);

        void onFingerprintChange();
    }

    private final FingerprintManager mManager;
    private final String mKeyName;
    private SimpleAuthenticationCallback mCallBack;
    private String mDecrypt;
    private CancellationSignal mCancellationSignal;

    public FingerprintHelper(Context context, String keyName) {
        // FingerprintManager exists only from Android 6.0 (M); on older systems the manager stays
        // null, and authenticate reports the sensor as unavailable.
        mManager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? context.getSystemService(FingerprintManager.class) : null;
        mKeyName = keyName;
    }

    public void setmCallBack(SimpleAuthenticationCallback callBack) {
        mCallBack = callBack;
    }

    public void setDecrypt(String decrypt) {
        mDecrypt = decrypt;
    }

    public void authenticate() {
        if (mManager == null || !mManager.isHardwareDetected() || !mManager.hasEnrolledFingerprints()) {
            // Reported through the same error callback as scan errors, with the
            // hardware-unavailable code, and no scan is started.
            mCallBack.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_HW_UNAVAILABLE, "No fingerprint sensor or no fingerprint enrolled");
            return;
        }
        FingerprintManager.CryptoObject crypto;
        try {
            crypto = new FingerprintManager.CryptoObject(createCipher());
        } catch (KeyPermanentlyInvalidatedException e) {
            // The key store throws this when the phone's enrolled fingerprints changed after the
            // key was made. The key is deleted so the next authenticate generates a new one, and
            // no scan runs this time.
            deleteKey();
            mCallBack.onFingerprintChange();
            return;
        } catch (Exception e) {
            // Any other failure while setting up the key falls back to a scan with no crypto
            // object.
            crypto = null;
        }
        mCancellationSignal = new CancellationSignal();
        mManager.authenticate(crypto, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                // The result itself is ignored: the value handed back is mDecrypt, which is null
                // if setDecrypt was never called.
                mCallBack.onAuthenticationSucceeded(mDecrypt);
            }

            @Override
            public void onAuthenticationFailed() {
                mCallBack.onAuthenticationFail();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                mCallBack.onAuthenticationError(errorCode, errString);
            }
        }, null);
    }

    public void stopAuthenticate() {
        if (mCancellationSignal != null && !mCancellationSignal.isCanceled()) {
            mCancellationSignal.cancel();
        }
        // Cleared even when already cancelled, so a second call, or a call before any
        // authenticate, has nothing to cancel.
        mCancellationSignal = null;
    }

    private Cipher createCipher() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // The key is generated once per key name and reused afterwards. It requires user
        // authentication, so the cipher works only through a fingerprint-authenticated scan.
        if (!keyStore.containsAlias(mKeyName)) {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(mKeyName, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true)
                    .build());
            generator.generateKey();
        }
        Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) keyStore.getKey(mKeyName, null));
        return cipher;
    }

    private void deleteKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(mKeyName);
        } catch (Exception ignored) {
        }
    }
}
