// The picked-day branch of DateSelectionAction for PickerCallback kind 2 (the week list of
// MedicineFragment, another version's medicine tab), moved here unchanged: only MedicineFragment
// builds PickerCallback(this, 2), and nothing builds MedicineFragment (the medicine tab is
// MedTrackerFragment), which needs many missing pieces and stays out of the build.
// Out of the build (build/excluded.txt).
                                        else->{
                                            // The base comes from MedUtils.getStartOfDayMillis(),
                                            // and the fields set below replace its date and time
                                            // of day.
                                            val reminderCalendar: Calendar = Calendar.getInstance()
                                            // MILLISECOND is not among the fields set below, so it
                                            // keeps the value from this base.
                                            reminderCalendar.setTime(
                                                Date(
                                                    MedUtils.getStartOfDayMillis()
                                                )
                                            )
                                            // selectedCalendar's month is passed unchanged, so it
                                            // must follow Calendar's zero-based months (0 for
                                            // January), or the date shifts by a month.
                                            reminderCalendar.set(
                                                selectedCalendar.year,
                                                selectedCalendar.month,
                                                selectedCalendar.dayOfMonth,
                                                0,
                                                0,
                                                0
                                            )
                                            // The cast throws ClassCastException if the holder's
                                            // target is any other screen.
                                            val target = holder.target as MedicineFragment
                                            // The flag is set before selectDate is called, so it
                                            // is already in place when the new date is handled.
                                            target.firstLoad = true
                                            // The selected index stays the same and only its date
                                            // changes, to the picked day's midnight in the default
                                            // time zone. For example, picking 5 March selects 5
                                            // March 00:00:00 local time.
                                            target.viewModel.selectDate(
                                                target.viewModel.getSelectedIndex(),
                                                reminderCalendar.timeInMillis
                                            )
                                        }
