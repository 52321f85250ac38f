// Stands in for the kotlinx.serialization.Serializable annotation under its shrunk name.
package dn;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlinx.serialization.KSerializer;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface l_2 {
    Class<? extends KSerializer> with() default KSerializer.class;
}
