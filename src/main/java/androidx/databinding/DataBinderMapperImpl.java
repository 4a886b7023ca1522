package androidx.databinding;

/**
 * The root mapper DataBindingUtil creates. It adds the app's mapper, which brings in every
 * module's, and each module's mapper by name as well, so the layouts of a module bind as soon as
 * that module is in the build; MergedDataBinderMapper adds each mapper class once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.belberio.norvatro.DataBinderMapperImpl");
    addMapper("com.belberio.norvatro.login.DataBinderMapperImpl");
    addMapper("com.belberio.norvatro.profile.DataBinderMapperImpl");
    addMapper("com.belberio.norvatro.task.DataBinderMapperImpl");
    addMapper("com.belberio.norvatro.work.DataBinderMapperImpl");
    addMapper("com.norvatro.message.DataBinderMapperImpl");
    addMapper("com.belberio.lib.common.DataBinderMapperImpl");
  }
}
