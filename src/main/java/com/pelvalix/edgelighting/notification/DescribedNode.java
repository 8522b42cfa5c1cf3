/*
 * Base for serializable descriptor nodes whose text form is whatever describe returns. Both
 * constructors pass null to the superclass.
 */
package com.pelvalix.edgelighting.notification;

@SerializableWith(with = DescribedNodeSerializer.class)
public abstract class DescribedNode extends AbstractDescriptor {
    public DescribedNode() {
        super(null);
    }

    /**
     * The marker argument is ignored.
     */
    public DescribedNode(ConstructorMarker marker) {
        super(null);
    }

    public abstract String describe();

    @Override
    public String toString() {
        return describe();
    }
}
