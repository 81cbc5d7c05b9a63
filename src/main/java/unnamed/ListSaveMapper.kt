package unnamed

/** ReportViewModel's list sync maps the synced records through EmptyTagFilter2. */
typealias ListSaveMapper = EmptyTagFilter2
