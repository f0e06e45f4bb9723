/*
 * Callbacks for Task progress; Task invokes onStart and, via ResultNotifier, onFinish.
 */
package app.task;

public interface TaskListener<R> {

    void onStart();

    void onCancel();

    void onFinish();
}
