// Stand-in: LaunchWrapper's launcher; Mixin keeps properties here.
package net.minecraft.launchwrapper;

import java.util.*;

public class Launch {
    public static Map<String, Object> blackboard = new HashMap<>();
    public static LaunchClassLoader classLoader = new LaunchClassLoader();
}
