/*
 * One listener class serves every control of the sugar filter dialog, and the index given at
 * construction picks the action. Index 0 hands the current tag set to the dialog's view model, if
 * there is one, and closes the dialog. Index 1 only closes it. Index 2 through 8, and any other
 * value, each toggle one blood sugar tag in the dialog's filterTags collection and then restyle
 * the tags. All selection state lives in the dialog, so the listener keeps nothing but the dialog
 * and the index.
 */
package unnamed;

import android.view.View;

import com.dorvetor.bloodpresure.bloodsugar.model.TagUtils;

public final class TagSelectClickListener implements View.OnClickListener {
    /**
     * Fixed per control: 0 applies, 1 cancels, 2 to 8 map to one tag each, and anything else maps
     * to AFTER_WORKOUT.
     */
    public final int index;
    public final FilterSugarFragment dialog;

    public TagSelectClickListener(FilterSugarFragment dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // With no view model set, the filter is dropped silently but the dialog still
                // closes.
                SugarFragmentHandler contract = this.dialog.viewModel;
                if (contract != null) {
                    // Passes the live filterTags collection itself, so later edits to it would be
                    // visible to the receiver.
                    contract.invoke(this.dialog.filterTags);
                }
                this.dialog.dismiss();
                break;
            }
            case 1: {
                // Closes without applying, so tag toggles made so far are not sent to the view
                // model.
                this.dialog.dismiss();
                break;
            }
            case 2: {
                FilterSugarFragment dialog = this.dialog;
                // Each toggle case repeats the same steps: search, then add if absent or remove if
                // present, then restyle.
                TagUtils.TagSugar tagSugar = TagUtils.TagSugar.DEFAULT;
                boolean b = false;
                for (Object tag : dialog.filterTags) {
                    // Reference comparison is enough because each tag is a single enum constant.
                    if (tag == tagSugar) {
                        b = true;
                        break;
                    }
                }
                // For example, the first tap on index 2 adds DEFAULT and a second tap removes it
                // again. Adding only when absent keeps each tag in the collection at most once.
                if (!b) {
                    dialog.filterTags.add(tagSugar);
                } else {
                    dialog.filterTags.remove(tagSugar);
                }
                // Restyling after every toggle keeps each tag's look in step with filterTags.
                dialog.updateTagStyles();
                break;
            }
            case 3: {
                FilterSugarFragment dialog = this.dialog;
                // Index 3 toggles DURING_FASTING.
                TagUtils.TagSugar tagSugar = TagUtils.TagSugar.DURING_FASTING;
                boolean b = false;
                for (Object tag : dialog.filterTags) {
                    if (tag == tagSugar) {
                        b = true;
                        break;
                    }
                }
                if (!b) {
                    dialog.filterTags.add(tagSugar);
                } else {
                    dialog.filterTags.remove(tagSugar);
                }

                dialog.updateTagStyles();
                break;
            }
            case 4: {
                FilterSugarFragment dialog = this.dialog;
                // Index 4 toggles BEFORE_EATING.
                TagUtils.TagSugar tagSugar = TagUtils.TagSugar.BEFORE_EATING;
                boolean b = false;
                for (Object tag : dialog.filterTags) {
                    if (tag == tagSugar) {
                        b = true;
                        break;
                    }
                }
                if (!b) {
                    dialog.filterTags.add(tagSugar);
                } else {
                    dialog.filterTags.remove(tagSugar);
                }

                dialog.updateTagStyles();
                break;
            }
            case 5: {
                FilterSugarFragment dialog = this.dialog;
                // Index 5 toggles AFTER_EATING_1H.
                TagUtils.TagSugar tagSugar = TagUtils.TagSugar.AFTER_EATING_1H;
                boolean b = false;
                for (Object tag : dialog.filterTags) {
                    if (tag == tagSugar) {
                        b = true;
                        break;
                    }
                }
                if (!b) {
                    dialog.filterTags.add(tagSugar);
                } else {
                    dialog.filterTags.remove(tagSugar);
                }

                dialog.updateTagStyles();
                break;
            }
            case 6: {
                FilterSugarFragment dialog = this.dialog;
                // Index 6 toggles AFTER_EATING_2H.
                TagUtils.TagSugar tagSugar = TagUtils.TagSugar.AFTER_EATING_2H;
                boolean b = false;
                for (Object tag : dialog.filterTags) {
                    if (tag == tagSugar) {
                        b = true;
                        break;
                    }
                }
                if (!b) {
                    dialog.filterTags.add(tagSugar);
                } else {
                    dialog.filterTags.remove(tagSugar);
                }

                dialog.updateTagStyles();
                break;
            }
            case 7: {
                FilterSugarFragment dialog = this.dialog;
                // Index 7 toggles BEFORE_BEDTIME.
                TagUtils.TagSugar tagSugar = TagUtils.TagSugar.BEFORE_BEDTIME;
                boolean b = false;
                for (Object tag : dialog.filterTags) {
                    if (tag == tagSugar) {
                        b = true;
                        break;
                    }
                }
                if (!b) {
                    dialog.filterTags.add(tagSugar);
                } else {
                    dialog.filterTags.remove(tagSugar);
                }

                dialog.updateTagStyles();
                break;
            }
            case 8: {
                FilterSugarFragment dialog = this.dialog;
                // Index 8 toggles BEFORE_WORKOUT.
                TagUtils.TagSugar tagSugar = TagUtils.TagSugar.BEFORE_WORKOUT;
                boolean b = false;
                for (Object tag : dialog.filterTags) {
                    if (tag == tagSugar) {
                        b = true;
                        break;
                    }
                }
                if (!b) {
                    dialog.filterTags.add(tagSugar);
                } else {
                    dialog.filterTags.remove(tagSugar);
                }

                dialog.updateTagStyles();
                break;
            }
            default: {
                // Any index not matched above, including 9 or a negative value, toggles
                // AFTER_WORKOUT.
                FilterSugarFragment dialog = this.dialog;
                TagUtils.TagSugar tagSugar = TagUtils.TagSugar.AFTER_WORKOUT;
                boolean b = false;
                for (Object tag : dialog.filterTags) {
                    if (tag == tagSugar) {
                        b = true;
                        break;
                    }
                }
                if (!b) {
                    dialog.filterTags.add(tagSugar);
                } else {
                    dialog.filterTags.remove(tagSugar);
                }

                dialog.updateTagStyles();
                break;
            }
        }
    }
}
