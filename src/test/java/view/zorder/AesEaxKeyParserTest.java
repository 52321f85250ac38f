package view.zorder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import app.core2.SerializedKey;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.proto.AesEaxParams;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.subtle.AesEaxJce;
import com.google.protobuf.ByteString;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import org.junit.Test;

public class AesEaxKeyParserTest {

    @Test
    public void parsedKeyDecryptsWhatItsKeyBytesEncryptedAndRejectsTampering() throws Exception {
        // A fixed, patterned 16-byte key keeps the test repeatable and selects AES-128.
        byte[] keyBytes = new byte[16];
        for (int i = 0; i < keyBytes.length; i++) {
            keyBytes[i] = (byte) (i * 7 + 3);
        }
        // The IV size of 16 must match the 16 given to AesEaxJce below, or the ciphertext layouts
        // would differ.
        byte[] proto = com.google.crypto.tink.proto.AesEaxKey.newBuilder()
                .setVersion(0)
                .setKeyValue(ByteString.copyFrom(keyBytes))
                .setParams(AesEaxParams.newBuilder().setIvSize(16))
                .build()
                .toByteArray();
        AesEaxKey key = (AesEaxKey) CryptoSerializer.aesEaxInstance.parseKey(new SerializedKey(
                "type.googleapis.com/google.crypto.tink.AesEaxKey", ByteString.copyFrom(proto), OutputPrefixType.RAW, null));
        Aead aead = AesEaxJce.create(key);

        byte[] plaintext = "ad break at 00:12:30".getBytes(StandardCharsets.UTF_8);
        byte[] ad = "slot-1".getBytes(StandardCharsets.UTF_8);
        // Encrypting straight from the raw bytes means decryption only succeeds if the parser kept
        // the key unchanged.
        byte[] ciphertext = new AesEaxJce(keyBytes, 16).encrypt(plaintext, ad);
        assertArrayEquals(plaintext, aead.decrypt(ciphertext, ad));

        // Byte 20 lies past the 16-byte IV, so this flips a bit of the encrypted body and the tag
        // check must fail.
        ciphertext[20] ^= 1;
        assertThrows(GeneralSecurityException.class, () -> aead.decrypt(ciphertext, ad));
    }
}
