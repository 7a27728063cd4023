package app.media;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Compose runtime stand-in: the commands of SVG path text, one path node per command letter with its numbers. */
public final class Gc0 {
    private static final Pattern TOKEN = Pattern.compile("[A-Za-z]|-?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");

    private Gc0() {
    }

    public static List<PathNode> a(String pathData) {
        List<PathNode> nodes = new ArrayList<>();
        Matcher m = TOKEN.matcher(pathData);
        char command = 0;
        List<Float> args = new ArrayList<>();
        while (true) {
            boolean found = m.find();
            String token = found ? m.group() : "Z";
            if (!found || Character.isLetter(token.charAt(0))) {
                if (command != 0) {
                    float[] values = new float[args.size()];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = args.get(i);
                    }
                    // Compose's path parser splits a command's numbers into one node per argument
                    // group; here all the numbers after a letter stay in a single node.
                    nodes.add(new PathNode(command, values));
                }
                if (!found) {
                    return nodes;
                }
                command = token.charAt(0);
                args.clear();
            } else {
                args.add(Float.parseFloat(token));
            }
        }
    }
}
