package hype;

import java.util.Map;

/**
 * A field of an encoded object (as Firebase encoders' FieldDescriptor): its name and its
 * properties by annotation type (the proto tag under ProtoField).
 */
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public Object getProperty(Class type) {
        return this.properties.get(type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) other;
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 1000003 ^ this.properties.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
