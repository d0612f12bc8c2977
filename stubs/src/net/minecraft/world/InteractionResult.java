// Stand-in: Minecraft's interaction result.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, FAIL;

    public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
}
