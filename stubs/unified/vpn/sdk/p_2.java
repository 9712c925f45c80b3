/* Stand-in: the VPN SDK's continuation that logs a failed task at the given level. */
package unified.vpn.sdk;

import java.util.function.Consumer;

import u2.j_2;

public class p_2 implements Consumer<j_2<?>> {
    private final v1_2 logger;
    private final int level;

    public p_2(v1_2 logger, int level) {
        this.logger = logger;
        this.level = level;
    }

    @Override
    public void accept(j_2<?> task) {
        if (task.error != null) {
            logger.log(level, task.error);
        }
    }
}
