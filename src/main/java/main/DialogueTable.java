/*
 * Holds the game's fixed text as static string tables: one-line hints indexed by level, multi-line
 * dialogue scenes indexed by scene number, and a grouped table read through two accessors. Callers
 * in the same package fetch an array by index and step through its strings themselves, since the
 * class keeps no reading position or other state beyond the tables. Each accessor returns the
 * stored array itself, not a copy. Any element a caller overwrites therefore changes the table for
 * every later reader.
 */
package main;

/**
 * Every member is static, and each lookup is a plain array index with no bounds check of its own.
 * An out-of-range index therefore surfaces as ArrayIndexOutOfBoundsException at the caller.
 */
public final class DialogueTable {
    /**
     * The outer index picks a group, the middle index picks a slot within that group, and the
     * inner index picks a line. The two accessors below read slots 1 and 3, so a group needs at
     * least four slots for both to succeed. As declared, it starts with zero groups.
     */
    private static String[][][] dialogueGroups = new String[0][][];

    /**
     * Ten rows, one per level index 0 to 9, each a one-element array holding a single hint string.
     * Where a hint contains a blank line (two newlines), it separates a heading from its body. The
     * key digits the player must press, such as 4 and 6 for moving left and right, are written
     * into the text itself rather than looked up anywhere.
     */
    private static String[][] hints = new String[][]{
            {"4  di chuyển trái, di chuyển phải 6 , nhấp đúp vào có thể chạy liên tục. 2  nhảy, nhảy 1,3 nhảy xiên, 9 Teleport, 5 tấn công chính. 0  ném vũ khí ẩn. Khi giận dữ đầy đủ, bấm phím * để sử dụng các kỹ năng giận dữ."},
            {"Tiếp cận với vũ khí ẩn. \n\n Có rất nhiều vũ khí ẩn xuất hiện trên bản đồ, chỉ có thể dùng một vũ khí sau khi nhặt vũ khí ẩn, bấm phím 0 để sử dụng."},
            {"Rương! ! ! \n\n liên tục bấm 5 khí thu thập, khí thu được đầy đủ khi thiết lập để mở rương."},
            {"Chạm vào cột cờ tại hiện trường khi cờ lớn lên, đó là đánh dấu tại địa điểm này, nbạn rơi xuống vách đá, nó sẽ được phục sinh ở vị trí này. Và mất 1 phần máu."},
            {"Sẽ xuất hiện Hệ thống di chuyển bằng đá. Đừng sợ, ta hãy chờ nó tới. Nó sẽ đón ta."},
            {"Yan Cao Gonggong đến cạnh BrightShadow."},
            {"Yan: Mẹ kiếp, ngay cả những động vật và tôi phải đi chống lại nó? Không có cách nào."},
            {"Phím  9 Có kỹ năng sử dụng telepot nhanh chóng bay qua cát."},
            {"Bấm 7 phím nhanh rút lui để tránh cột lửa rơi."},
            {"Lời khuyên: ngọn lửa sẽ tự động di chuyển lên nhanh chóng. OK ngọn lửa bắt đầu gia tăng"}
    };

    /**
     * Twenty-two scenes, indices 0 to 21, each an ordered array of lines meant to be shown in
     * sequence, with every line starting with a speaker name and a colon. Scenes range from one
     * line to eight, so readers must use each row's length rather than a fixed count. Scenes 4 and
     * 5 hold the identical single line. The field is package-private and non-final, so other
     * classes in the package index it directly and could also reassign it.
     */
    static String[][] dialogueLines = new String[][]{
            {
                    "Caogong Luân Công: đầu hàng đi BrightShadow, a tha chết cho chú.",
                    "Yan: BrightShadow Bot kho tàng nổi tiếng, làm thế nào bạn có thể dễ dàng cho người khác.",
                    "Caogong Luân Công: Tôi sẽ dám làm đúng, tôi thấy bạn đang sống thiếu kiên nhẫn.",
                    "Yan: Cao Gonggong làm việc bất nhân. Sao tôi không biết chứ. Nhưng tôi sẽ không giao cho bạn BrightShadow?  đừng mơ.",
                    "Caogong Luân Công: Tôi biết rằng bạn là kẻ giết người chiếm ưu thế, muốn tha cho bạn, bạn không bánh mì nướng Tu Viện.",
                    "Yan: sát thủ? Thực sự là một người gọi cho họ.",
                    "Cao Gonggong: Bah, cứng đầu,đến đây và xem sức mạnh của a đi.",
                    "Yan: Đó là bạn khai sáng cho tôi vào nó."},
            {
                    "Cao Gonggong: Ha ha ha ha, BrightShadow thực sự phi thường.",
                    "Yan: Tôi biết di chuyển nhanh hơn.",
                    "Cao Gonggong: Chú nghĩ a chưa sẵn sàng à?"
            },
            {
                    "Yan: Kocho! ! !",
                    "Kocho: Yan, để lại cho tôi, bạn đi bộ nhanh.",
                    "Cao Gonggong: Ha ha ha, đưa lưỡi BrightShadow đây, hoặc tôi sẽ giết cô.",
                    "Yan: đê hèn!",
                    "Cao Gonggong: làm thế nào tôi làm điều gì đó, bạn không được nghe ha ha gì. Nhanh chóng trả tiền, hoặc ....",
                    "Yan: Chờ."
            },
            {
                    "Trưởng Thôn: Ah Yan, ah, bạn nghĩ nó hơn, thực sự muốn tòa án chống lại nó?",
                    "Yan: ah, tôi không thể rời Kocho dù không có vấn đề gì.",
                    "Trưởng Thôn: Nhưng ... ... Vâng ...! !",
                    "Yan: Trưởng làng yên tâm, tôi đã nghĩ, tôi sẽ không làm tổn thương dân làng, lần này đi tôi sẽ không trở lại.",
                    "Trưởng Thôn: Bạn đang nói ji,tôi xem Kocho lớn lên, làng này có người không nhiều. Đây là phải cẩn thận hơn, tôi nghe nói rằng Cao Gonggong cũng là một Chí Wu. Không biết những gì ông sẽ làm điều này bằng BrightShadow. Ngoài ra, một số lần các em xấu vào những điều tốt đẹp, những gì cần phải tìm anh ta.",
                    "Yan: ah, tôi biết. Tôi sẽ đến. Làng chăm sóc."},
            {"Bel xấu: không may mắn gần đây, ngôi nhà đã bị cướp, hoặc trẻ em trong làng tại một doanh nghiệp làm điều đó"},
            {"Bel xấu: không may mắn gần đây, ngôi nhà đã bị cướp, hoặc trẻ em trong làng tại một doanh nghiệp làm điều đó"},
            {"Yan: Caogong Luân Công đã gửi quân đội để đối phó với tôi. Kocho, không có vấn đề khó khăn trên đường, tôi sẽ giúp bạn tiết kiệm các ly hợp, chờ tôi."},
            {"Hattori Hanzo: tám Karma, tôi sẽ cung cấp cho bạn một thời gian dài.","Yan: Karma bất ngờ tám quốc gia có kẻ phản bội.",
                    "Hattori Hanzo: Caogong Luân Công đã kiểm soát của chính phủ hoàng gia và các Hoàng đế trong bàn tay, mục đích là để vui lòng cho tôi để thoát khỏi bạn.",
                    "Yan: Không ai có thể ngăn anh ngừng tiến lên Kocho, chống lại tôi và chết."
            },
            {"Yan: Cuối cùng cũng tới rừng chết, từ khi được gọi tên là rừng chết, bọn hoạn quan đã trở nên mạnh mẽ và hung bạo. Ta phải rất thận trọng."},
            {"Yan: họ Cao, tôi đã đến.",
            "Cao Gonggong: yo Oh! Thật sự xứng đáng 1 Hitman, thực sự.",
            "Yan: BS, Kocho? Ra khỏi đây ngay.",
            "Cao Gonggong: nóng lòng muốn thấy bạn, Xem, nó như vậy!"},
            {"Kocho: Ah Yan, bạn đi vào, để tao."},
            {"Yan: Kocho, Kocho.",
             "Yan: Mẹ kiếp nó, đặt lên Kocho.",
             "Cao Gonggong: cho cô ấy? Có, nhưng tôi yêu cầu các thanh kiếm đầu tiên.",
             "Yan: You!",
             "Caogong Luân Công: Tôi chỉ hoàn toàn có thể nắm bắt được sức mạnh của lưỡi dao BrightShadow, chỉ cần để giúp bạn làm một số thí nghiệm. Hum.",
             "Yan: Mẹ kiếp thái giám chết, đưa nó lên ngựa.",
             "Cao Gonggong: nhìn thấy thanh kiếm."
            },
            {"Lái buôn và lính: Ah, Cao Cao, Cao Gonggong đã chết.",
             "Men B: Không, không phải nó, làm sao có thể như vậy.",
             "Yan: Ngay lập tức trượt.",
             "Men A: Chạy là chết, không chạy cúng chết, tôi phải chiến đấu với bạn."
            },
            { "Lái buôn và lính: ah! ! !" },
            { "Men B: ah, ah! chạy ah! ! ! !" },
            {"Yan: Kocho, không sao chứ?",
            "Kocho: Ah Yan Anh, tôi là tốt. Cảm ơn bạn đã cứu cho tôi. Nhưng bạn giết Caogong Luân Công, chúng tôi phải xử bạn?",
            "Yan: Ngược lại, tôi giết ông ta, tòa án sẽ truy tội tôi, nhưng sẽ cảm ơn tôi. Kể từ đó, ta sẽ về núi ở ẩn, không quan tâm, chúng ta sẽ sinh con, được không?",
            "Kocho: (đỏ mặt) ah!"},
            {"Cao Gonggong: cho bạn nếm sức mạnh của Shadowbane! ! !"},
            {"Yan: đã đến sa mạc, ah. Sự hình thành của đất sa mạc dường như toàn là cát, tôi phải cẩn thận."},
            {"Yan: tồi tệ, gặp cát trong này và các độc tố, không phải là một giải pháp. Chỉ có thể bị giết trong quá khứ"},
            {"Yan: hoạt động bất hợp pháp thậm chí còn có tòa án cho ngươi? Cao Gonggong có vẻ như là ngươi cũng nhận ra nhỉ."},
            {"Yan: làm thế nào hơn theo cách của Dongyang ninja. Có cái gì đó không đúng."},
            {"Yan: Hãy thả cô ấy ra.",
            "Cao Gonggong: sớm để làm như vậy, sẽ có rất nhiều những gì, ha ha, tôi không muốn đưa con người, nhưng bây giờ tôi cảm thấy tốt, không muốn giết cô ấy, tôi sử dụng sức mạnh của thanh kiếm của bạn chết từ từ bị tra tấn, giống như lưu vợ của bạn đến rừng  chết để tìm tôi. Ha ha ha ha.",
             "Yan: Mẹ kiếp."}
    };

    /**
     * Returns slot 1 of the given group. The group must lie between 0 and dialogueGroups.length -
     * 1, and that group must have at least two slots.
     */
    static String[] getGroupLines(int group) {
        return dialogueGroups[group][1];
    }

    /**
     * Same lookup as getGroupLines but reads slot 3, so the group needs at least four slots. Slots
     * 0 and 2 are never read by either accessor.
     */
    static String[] getGroupAltLines(int group) {
        return dialogueGroups[group][3];
    }


    /**
     * The level indexes hints directly, so getHint(2) returns the one-element array holding the
     * chest hint. Any level below 0 or above 9 throws ArrayIndexOutOfBoundsException.
     */
    static String[] getHint(int level){
        return hints[level];
    }
}
