package hype;

import libcore.io.Memory;

public abstract class MemoryConstants {
   public static final int ENDIAN_FLAG;

   static {
      // Always 0, assigned before the Memory class is referenced.
      ENDIAN_FLAG = 0;
      // Resolves libcore's Memory class together with this one.
      Class<Memory> memoryClass = Memory.class;
   }
}
