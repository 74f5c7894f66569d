package items

/** A part group of the emoji editor (Face, Eye, ...) with its two tab icons. */
class CategoryItem(val name: String, val unselectedImage: Int, val selectedImage: Int, var selected: Boolean)
