// Stands in for kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder under its shrunk name.
package fn;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class a_2 {
    public final ClassSerialDescriptorBuilder real;

    public a_2(ClassSerialDescriptorBuilder real) {
        this.real = real;
    }

    /** Adds an element (element). */
    public final void a(String elementName, SerialDescriptor descriptor, List<? extends Annotation> annotations, boolean isOptional) {
        real.element(elementName, descriptor, annotations, isOptional);
    }
}
