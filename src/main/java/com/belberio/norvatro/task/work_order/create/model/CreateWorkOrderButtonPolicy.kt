package com.belberio.norvatro.task.work_order.create.model
