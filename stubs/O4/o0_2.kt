package O4

import kotlinx.coroutines.Job

/** Stand-in for kotlinx.coroutines.StandaloneCoroutine (minified O4.o0_2): the job launch returns (see O4.y_2.u). */
open class o0_2(job: Job) : h0_2(job)
