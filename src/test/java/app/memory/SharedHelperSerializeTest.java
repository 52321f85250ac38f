package app.memory;

import static org.junit.Assert.assertArrayEquals;

import app.cast.ConfigBuilder;
import app.cast.ConfigMessage;

import org.junit.Test;

public class SharedHelperSerializeTest {

    @Test
    public void serializesSetFieldsInDeclarationOrder() {
        ConfigBuilder builder = new ConfigBuilder();
        builder.copyOnWrite();
        ConfigMessage.setSdkVersion((ConfigMessage) builder.instance, "ab");
        ConfigMessage message = (ConfigMessage) builder.build();

        byte[] bytes = (byte[]) SharedHelper.instance.apply(message);

        // 0x1A 0x02 'a' 'b' is the sdk version with its length 2 in front. The 0x08 0x02 pair must
        // come before it.
        assertArrayEquals(new byte[] {0x08, 0x02, 0x1A, 0x02, 'a', 'b'}, bytes);
    }
}
