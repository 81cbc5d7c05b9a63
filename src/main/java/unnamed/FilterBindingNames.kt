package unnamed

import com.dorvetor.bloodpresure.bloodsugar.databinding.FragmentFilterBinding

// FilterFragment reads FragmentFilterBinding's views under their short names: the binding's fields
// in their declared order (b = btnDialogConfirmYes ... o = txtDialogTitle). These point them at
// the named fields.
val FragmentFilterBinding.b get() = btnDialogConfirmYes
val FragmentFilterBinding.c get() = content
val FragmentFilterBinding.d get() = contentView
val FragmentFilterBinding.e get() = exerciseExercise
val FragmentFilterBinding.f get() = exerciseJumping
val FragmentFilterBinding.g get() = exerciseRunning
val FragmentFilterBinding.h get() = exerciseSwimming
val FragmentFilterBinding.i get() = exerciseWalking
val FragmentFilterBinding.j get() = restGetup
val FragmentFilterBinding.k get() = restMeditate
val FragmentFilterBinding.l get() = restResting
val FragmentFilterBinding.m get() = restSit
val FragmentFilterBinding.n get() = restStanding
val FragmentFilterBinding.o get() = txtDialogTitle
