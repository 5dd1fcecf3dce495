// Stand-in for the NMS NBTTagCompound.
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;

public class NBTTagCompound extends HashMap<String, Object> {
	public void setBoolean(String key, boolean value) { put(key, value); }
}
