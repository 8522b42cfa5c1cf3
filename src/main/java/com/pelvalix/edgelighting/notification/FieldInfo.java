package com.pelvalix.edgelighting.notification;

/**
 * Describes a field of a lite message.
 *
 * @param <ContainingType> The type of the message that contains this field.
 * @param <Type> The Java type associated with the field.
 */
public abstract class FieldInfo<ContainingType extends LiteMessage, Type> {

  /**
   * Gets lite type of the field.
   */
  public abstract WireTypes.FieldKind getLiteType();

  /**
   * Specifies if the field is a repeated field.
   */
  public abstract boolean isRepeated();

  /**
   * Gets default value object of the field.
   */
  public abstract Type getDefaultValue();

  /**
   * Gets the number of the field.
   */
  public abstract int getNumber();

  /**
   * Gets the default instance of the field's message type.
   */
  public abstract LiteMessage getMessageDefaultInstance();

  /**
   * Specifies if the field is a Lite protobuffer.
   */
  public boolean isLite() {
    // Unlike the other getters this is not abstract, so subclasses get true unless they override
    // it; the type parameters play no part in the answer.
    return true;
  }
}
