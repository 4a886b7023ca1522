package androidx.databinding;

/**
 * The root mapper DataBindingUtil creates. It adds the app's mapper, which brings in every
 * module's, and each module's mapper by name as well, so the layouts of a module bind as soon as
 * that module is in the build; MergedDataBinderMapper adds each mapper class once. addMapper takes
 * the module's package: MergedDataBinderMapper appends ".DataBinderMapperImpl" to it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.belberio.norvatro");
    addMapper("com.belberio.norvatro.login");
    addMapper("com.belberio.norvatro.profile");
    addMapper("com.belberio.norvatro.task");
    addMapper("com.belberio.norvatro.work");
    addMapper("com.norvatro.message");
    addMapper("com.belberio.lib.common");
  }
}
