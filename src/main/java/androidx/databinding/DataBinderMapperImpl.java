package androidx.databinding;

/**
 * What the data binding compiler generates into the app: DataBindingUtil creates this class and
 * finds the app's layouts through com.elvivia.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elvivia.DataBinderMapperImpl());
    }
}
