/*
 * Runs each scheduled job as a background task: onStartJob builds it through createTask, records
 * it under the job id and starts it, and onStopJob removes that record and cancels the task. Both
 * paths touch the shared map only through the synchronized helpers.
 */
package com.nortafen.sdk.common;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.AsyncTask;
import android.util.ArrayMap;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.Map;

abstract public class AbstractUniKeyJobService<TaskType extends AbstractUniKeyJobServiceTask> extends JobService {

  // Running tasks, keyed by job id
  private Map<Integer, TaskType> tasks = new ArrayMap<>();

  @Override
  public boolean onStartJob(final JobParameters params) {
    startTask(createTask(params), params.getJobId());
    // The job keeps running in the background task
    return true;
  }

  @Override
  public boolean onStopJob(final JobParameters params) {
    return cancelTask(params);
  }

  protected abstract TaskType createTask(final JobParameters params);

  private void startTask(final TaskType task, final int taskId) {
    // Recorded before it starts, so a stop request arriving straight after can already find it.
    storeTask(task, taskId);
    Void[] parameters = new Void[0];

    if (!(task instanceof AsyncTask)) {
      task.execute(parameters);
    } else {
      AsyncTaskInstrumentation.execute((AsyncTask) task, parameters);
    }
  }

  private boolean cancelTask(final JobParameters jobParameters) {
    AsyncTask possibleAsyncTask = removeTask(jobParameters);
    // cancel(false) lets work already under way run on; returning true, which happens only when a
    // stored task could still be cancelled, asks the system to reschedule the job.
    return (possibleAsyncTask != null) && possibleAsyncTask.cancel(false);
  }

  private synchronized void storeTask(final TaskType task, int taskId) {
    this.tasks.put(taskId, task);
  }

  protected synchronized TaskType removeTask(final JobParameters jobParameters) {
    TaskType task = tasks.get(jobParameters.getJobId());
    if (task != null) {
      tasks.remove(jobParameters.getJobId());
    }
    return task;
  }
}
