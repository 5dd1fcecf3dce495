// Stand-in for the NMS EntityLiving.
package net.minecraft.server.v1_8_R3;

public class EntityLiving extends Entity {
	public void a(NBTTagCompound tag) {
		nbt.clear();
		nbt.putAll(tag);
	}
}
