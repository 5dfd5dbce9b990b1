// Stand-in: Minecraft's Registry.
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

public class class_2378<T> {
    public List<class_6880<T>> entries = new ArrayList<>();
    public Stream<class_6880<T>> method_42017() { return entries.stream(); }
}
