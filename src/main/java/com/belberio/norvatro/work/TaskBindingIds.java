package com.belberio.norvatro.work;

/** Resource ids under the names the callers read, bound to R. */
public final class TaskBindingIds {
    private TaskBindingIds() {
    }

    public static int custTypeFamily = R.drawable.cust_type_family;
    public static int custTypeHospitalStaff = R.drawable.cust_type_hospital_staff;
    public static int custTypeOwner = R.drawable.cust_type_owner;
    public static int custTypeTemporaryStaff = R.drawable.cust_type_temporary_staff;
    public static int custTypeTenant = R.drawable.cust_type_tenant;
}
