/*
 * Resume state for ApiClient.fetchStatus: j stores the incoming value in result, sets the top bit
 * of label and calls fetchStatus again with null and itself.
 */
package app.race;

public final class ApiCallState extends x4.c_2 {
   public Object result;
   public int label;
   public final ApiClient repository;

   public ApiCallState(ApiClient repository, x4.c_2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object j(Object result) {
      this.result = result;
      // Sign bit marks the continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.repository.fetchStatus(null, this);
   }
}
