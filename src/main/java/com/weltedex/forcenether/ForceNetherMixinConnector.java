/*
 * Adds the mixin configuration when the connector's connect hook runs, and records the outcome in
 * the command's static flag: true if addConfiguration returns normally, false if it throws.
 */
package com.weltedex.forcenether;

import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.connect.IMixinConnector;

public class ForceNetherMixinConnector implements IMixinConnector {
    @Override
    public void connect() {
        System.out.println("ForceNether: Connecting Mixin...");
        try {
            Mixins.addConfiguration("forcenether.mixins.json");
            System.out.println("ForceNether: Mixin configuration added successfully");
            ForceNetherCommand.setMixinApplied(true);
        } catch (Exception e) {
            System.err.println("ForceNether: ERROR adding mixin configuration!");
            e.printStackTrace();
            ForceNetherCommand.setMixinApplied(false);
        }
    }
}
