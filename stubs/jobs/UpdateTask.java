// Stand-in for Firebase's updateChildren task (kind 16): writes the batch under the reference, then completes.
package jobs;

import java.util.Map;

import core.WriteBatch;
import dbquery.QueryBase;
import dbutil.TaskPair;

public final class UpdateTask implements Runnable {
    public final QueryBase ref;
    public final WriteBatch batch;
    public final TaskPair taskPair;
    public final Map updates;
    public final int kind;

    public UpdateTask(QueryBase ref, WriteBatch batch, TaskPair taskPair, Map updates, int kind) {
        this.ref = ref;
        this.batch = batch;
        this.taskPair = taskPair;
        this.updates = updates;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ref.repository.update(ref.path, batch);
        // Completes after the local write; Firebase waits for server acknowledgement.
        taskPair.listener.onComplete();
    }
}
