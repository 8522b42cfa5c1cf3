package com.pelvalix.edgelighting.notification;

public final class ProtobufSchemas {
  private static final ProtoSchema FULL_SCHEMA = loadSchemaForFullRuntime();
  private static final ProtoSchema LITE_SCHEMA = new LiteProtoSchema();

  /** Gets the full schema if full runtime is found, otherwise null. */
  public static ProtoSchema full() {
    return FULL_SCHEMA;
  }

  /** Gets the schema that supports lite runtime. */
  public static ProtoSchema lite() {
    return LITE_SCHEMA;
  }

  // Loads NewInstanceSchemaFull when full runtime is found.
  private static ProtoSchema loadSchemaForFullRuntime() {
    try {
      // Looked up by name, so this compiles without the full runtime; any failure, including a
      // missing class, yields null.
      Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      return (ProtoSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
