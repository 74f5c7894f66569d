package items

/** One avatar piece: its part, drawable, selection and kind (0 = a face, 1 = a piece laid over the face). */
class AssetItem(val part: String, val resId: Int, var selected: Boolean, val kind: Int)
