/*
 * Lazily created process-wide singleton that holds a raw task list and a changed flag. getInstance
 * is synchronized so that concurrent first calls share one instance.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide list of pending media tasks. A delete marks it changed and drops the head entry.
 */
public final class TaskManager {

    private static TaskManager instance;

    public final List tasks = new ArrayList();
    public boolean changed;

    public static synchronized TaskManager getInstance() {
        if (instance == null) {
            instance = new TaskManager();
        }
        return instance;
    }
}
