// Stand-in for the NMS Entity: it keeps its NBT.
package net.minecraft.server.v1_8_R3;

public class Entity {
	NBTTagCompound nbt = new NBTTagCompound();
	public void c(NBTTagCompound tag) { tag.putAll(nbt); }
}
