package common.taskqueue

/** A named queue that tasks are assigned to. */
class TaskQueue(val name: String)
