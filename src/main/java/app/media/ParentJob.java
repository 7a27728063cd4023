package app.media;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/** A supervisor job: the real kotlinx job, whose children fail without cancelling it. */
public class ParentJob extends JobImpl {
    public ParentJob(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
